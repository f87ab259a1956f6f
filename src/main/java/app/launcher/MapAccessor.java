package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The filter DialogSheetAdapter walks its items through when it gathers the layouts its tiles bring:
 * an item passes when it is a list item with a layout of its own (an {@link ItemModel}).
 */
public final class MapAccessor implements Function1<Object, Boolean> {
    public static final MapAccessor INSTANCE = new MapAccessor();

    private MapAccessor() {
    }

    @Override
    public Boolean invoke(Object item) {
        return item instanceof ItemModel;
    }
}
