package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

/**
 * An entry of the custom-icon list (a custom_icon_dialog_item tile), ordered by its priority. The
 * list shows {@link #drawable} once loaded ({@link #cached}); until then its holder loads it with
 * {@link #loadInContext}. A click on the tile goes to {@link #onViewClicked}, and {@link #refresh}
 * asks the entry's source for a new drawable.
 */
public abstract class BaseAction extends OrderedTask implements CustomIconItem {
    public Drawable drawable;
    public boolean cached;

    public BaseAction(int priority) {
        super(priority);
    }

    /** Whether the other entry stands in the same place of the list. */
    public abstract boolean isSameItem(OrderedTask other);

    /** Whether the other entry shows the same content. */
    public abstract boolean isSameContent(OrderedTask other);

    /** Loads the entry's drawable (a suspending call: returns it, or COROUTINE_SUSPENDED). */
    public abstract Object loadInContext(Continuation2 continuation);

    /** Handles a click on the entry's view; true when it was handled. */
    public abstract boolean onViewClicked(View view);

    public abstract void refresh();

    @Override
    public int getLayoutRes() {
        return R.layout.custom_icon_dialog_item;
    }

    @Override
    public final boolean matchesSort(Object item) {
        return isSameItem((OrderedTask) item);
    }

    @Override
    public final boolean matchesItem(Object item) {
        return isSameContent((OrderedTask) item);
    }
}
