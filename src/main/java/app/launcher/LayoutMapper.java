package app.launcher;

import kotlin.jvm.functions.Function1;

/** Maps a dialog sheet's item to its layout resource, its view type (DialogSheetAdapter's allowed layouts). */
public final class LayoutMapper implements Function1<Object, Integer> {
    public static final LayoutMapper INSTANCE = new LayoutMapper();

    private LayoutMapper() {
    }

    @Override
    public Integer invoke(Object item) {
        return ((ItemModel) item).getLayoutRes();
    }
}
