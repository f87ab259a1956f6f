package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.SortedList;

import kotlinx.coroutines.CoroutineScope;

/**
 * The base of the screen list adapters (the purchase screen, the wallpaper collection): a RecyclerView
 * adapter over a sorted list of {@link ItemModel}s, ordered and compared by {@link ListCallbackAdapter};
 * an item's layout is its view type. The changes of the list reach the adapter through {@link #notifier}.
 */
public abstract class ComparableAdapter extends AdapterDelegate {
    public final Context context;
    public final CoroutineScope scope;
    public final AdapterListUpdateCallback notifier = new AdapterListUpdateCallback(this);
    public final SortedList items = new SortedList(ItemModel.class, new ListCallbackAdapter(this, 1));

    public ComparableAdapter(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Tells the adapter that {@code count} items from {@code position} on were removed. */
    public void onRemoved(int position, int count) {
        this.notifier.onRemoved(position, count);
    }

    @Override
    public int getItemViewType(int position) {
        return ((ItemModel) this.items.get(position)).getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
