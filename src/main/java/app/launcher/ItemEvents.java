package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * What a tap on a row of the custom-icon list does (TileAdapter's rows, ListItemViewHolder2's type 1):
 * CLICK hands the tapped view to the row's entry ({@link BaseAction#onViewClicked}).
 */
public enum ItemEvents implements Function2 {
    CLICK;

    @Override
    public final Object invoke(Object view, Object item) {
        return Boolean.valueOf(((BaseAction) item).onViewClicked((View) view));
    }
}
