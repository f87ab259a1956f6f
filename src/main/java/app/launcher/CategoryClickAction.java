package app.launcher;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The clicks on a wallpaper category: on its thumbnail (kind 0) the category opens, on the header of an
 * opened category (kind 1) it closes.
 */
public final class CategoryClickAction extends Lambda implements Function2 {
    public final WallpaperCollectionAdapter adapter;
    public final int kind;

    public CategoryClickAction(WallpaperCollectionAdapter adapter, int kind) {
        super(2);
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view, Object item) {
        if (this.kind == 0) {
            this.adapter.setGroupSelected(((WallpaperCategoryItem) item).key, true);
        } else {
            this.adapter.setGroupSelected(((CategoryHeaderItem) item).key, false);
        }
        return Unit.INSTANCE;
    }
}
