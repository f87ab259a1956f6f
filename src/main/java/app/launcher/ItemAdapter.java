package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The base of the sheet and tile list adapters: a RecyclerView adapter over a sorted list of
 * {@link ItemModel}s. Items keep their compareTo order; an item's layout is its view type, inflated
 * here and handed to {@link #onCreateViewHolder(View, int)} (or {@link #createViewHolder(View, int)})
 * of the subclass. Sheet tiles are bound with their item.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<TileViewHolder> {
    /** The items, in order; the adapter is told of every change. */
    public final SortedList items;
    /** The context of the list this adapter is attached to. */
    private Context attachedContext;

    /** An adapter for items of {@code itemType}, empty at first. */
    public ItemAdapter(Class itemType) {
        this.items = new SortedList(itemType, new ItemCallbacks(this));
    }

    /** An adapter that shows {@code initialItems}. */
    public ItemAdapter(List initialItems) {
        this(ItemModel.class);
        this.items.addAll(initialItems);
    }

    /** The items of {@code iterable} as a list. */
    public static List toItemList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }

    /** Shows {@code newItems} instead of the current items; unchanged items stay in place. */
    public void replaceAll(List newItems) {
        this.items.replaceAll(newItems);
    }

    public Context getContext() {
        return this.attachedContext;
    }

    public final ItemModel getItem(int position) {
        return (ItemModel) this.items.get(position);
    }

    /** Makes the holder for an inflated {@code view} of layout {@code viewType}; subclasses override this or createViewHolder. */
    public TileViewHolder onCreateViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    /** Makes the holder for an inflated {@code view} of layout {@code viewType}. */
    public TileViewHolder createViewHolder(View view, int viewType) {
        throw new SwitchCaseException(viewType);
    }

    /** Runs {@code action} with the view and the holder's item when {@code view} is clicked. */
    public final void setupView(TileViewHolder holder, View view, Function2 action) {
        view.setOnClickListener(clicked -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < this.items.size()) {
                action.invoke(clicked, this.items.get(position));
            }
        });
    }

    /** The same as {@link #setupView}: {@code action} gets the clicked view and the holder's item. */
    public final void attachClickListener(TileViewHolder holder, View view, Function2 action) {
        setupView(holder, view, action);
    }

    /** Called when a holder's view is recycled; sheet adapters release the holder's bindings here. */
    public void y5L6oRyaT3br9hsp(RecyclerView.ViewHolder holder) {
        if (holder instanceof SheetTileViewHolder) {
            holder.itemView.clearAnimation();
        }
    }

    @Override
    public final TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        if (holder instanceof SheetTileViewHolder) {
            ((SheetTileViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onViewRecycled(TileViewHolder holder) {
        y5L6oRyaT3br9hsp(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.attachedContext = recyclerView.getContext();
    }

    /** Orders the items by compareTo and tells the adapter of each change. */
    static final class ItemCallbacks extends SortedListAdapterCallback<Object> {
        ItemCallbacks(RecyclerView.Adapter adapter) {
            super(adapter);
        }

        @Override
        public int compare(Object first, Object second) {
            return ((Comparable) first).compareTo(second);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((ItemModel) oldItem).matchesItem(newItem);
        }

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            return ((ItemModel) first).matchesSort(second);
        }
    }

    /** Has the list bind the item at {@code position} again (its state changed). */
    public final void updateItem(int position) {
        notifyItemChanged(position);
    }

    /** Set when the items were replaced as a whole (a new list handed in) since the list was last drawn. */
    public boolean dirty;

    /** The sheet tiles' form of {@link #setupView}: {@code action} gets the clicked view and the holder's item. */
    public final void attachListener(TileViewHolder holder, View view, Function2 action) {
        setupView(holder, view, action);
    }

    /** The same as {@link #setupView}, as the list rows (ListItemViewHolder2) call it: {@code action} gets the clicked view and the holder's item. */
    public final void addListener(TileViewHolder holder, View view, Function2 action) {
        setupView(holder, view, action);
    }

    /** A click on the row of {@code item} ({@code view}: its tile); the adapters whose rows can be picked handle it. */
    public void onItemClick(View view, Object item) {
        throw new UnsupportedOperationException(getClass().getName() + " has no clickable rows");
    }
}
