package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import dralalio.launcher.R;
import kotlinx.coroutines.CoroutineScope;

/**
 * The list adapter of the purchase screen's feature list (PurchaseProScreen), also the base of the wallpaper
 * collection's: a RecyclerView adapter over a sorted list of {@link ItemModel}s, ordered and compared by
 * {@link ListCallbackAdapter}; an item's layout is its view type. The changes of the list reach the adapter
 * through {@link #notifier}. Headers, reviews and the quotations card are bound by their holders (TextViewHolder,
 * ContentViewHolder, ListItemViewHolder); the other rows ({@link PurchaseBoundRow}) fill their own view.
 */
public class ComparableAdapter extends AdapterHost {
    public final AdapterListUpdateCallback notifier = new AdapterListUpdateCallback(this);
    public final SortedList items = new SortedList(ItemModel.class, new ListCallbackAdapter(this, 1));

    public ComparableAdapter(Context context, CoroutineScope scope) {
        super(context, scope);
    }

    /** Tells the adapter that {@code count} items from {@code position} on were removed. */
    public void onRemoved(int position, int count) {
        this.notifier.onRemoved(position, count);
    }

    @Override
    public ItemModel getItemAt(int position) {
        return (ItemModel) this.items.get(position);
    }

    @Override
    public void replaceItem(ItemModel item, ItemModel updated) {
        int position = this.items.indexOf(item);
        if (position != SortedList.INVALID_POSITION) {
            this.items.updateItemAt(position, updated);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ((ItemModel) this.items.get(position)).getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.purchase_tile_header) {
            return new TextViewHolder(this, view, 2);
        }
        if (viewType == R.layout.purchase_tile_quotes) {
            return new ListItemViewHolder(this, view);
        }
        if (viewType == R.layout.purchase_tile_review_item) {
            return new ContentViewHolder(this, view, 1);
        }
        if (viewType == R.layout.purchase_tile_review) {
            return new ContentViewHolder(this, view, 2);
        }
        return new PurchaseRowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SheetTileViewHolder) holder).bind(getItemAt(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((SheetTileViewHolder) holder).unbind();
    }

    /** A row scrolled out stops its work (the quotations' rotation), which animates views only while shown. */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((SheetTileViewHolder) holder).unbind();
    }

    /** A row back from the list's cache, which binds nothing, takes its work up again. */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (holder instanceof ListItemViewHolder && position != RecyclerView.NO_POSITION) {
            ((SheetTileViewHolder) holder).bind(getItemAt(position));
        }
    }

    /** The holder of a row that fills its view itself. */
    public static final class PurchaseRowHolder extends BaseViewHolder {
        public PurchaseRowHolder(View view) {
            super(view);
        }

        @Override
        public void bindItem(ItemModel item) {
            ((PurchaseBoundRow) item).bind(this.itemView);
        }
    }
}
