package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * An item at the head of a list. Made with a height alone it is the blank row that keeps a list's first
 * items clear of the toolbar (its height is the toolbar's padding); the list's header rows (the clock and
 * agenda, duration labels) extend it with their own view type and id. Header rows take no focus.
 */
public class HeaderItem2 extends AlarmIcon {
    /** View type of the blank padding row. */
    public static final int VIEW_TYPE_PADDING = 40;
    /** Stable id of the blank padding row: a list has at most one. */
    public static final long PADDING_ID = 412316860400L;

    /** Position of this header among the list's headers. */
    public final int index;
    /** Height in pixels of the blank padding row; -1 for header rows that size themselves. */
    public final int height;

    /** The blank row of {@code height} pixels at the top of a list. */
    public HeaderItem2(int height) {
        super(VIEW_TYPE_PADDING, PADDING_ID);
        this.index = 0;
        this.height = height;
    }

    /** A header row of its own view type {@code type} and stable {@code id}, at {@code index}. */
    public HeaderItem2(int index, int type, long id) {
        super(type, id);
        this.index = index;
        this.height = -1;
    }

    public int getViewType() {
        return this.type;
    }

    /** The list binds the row here: it binds it to its holder (bind), which header rows extend with their own views. */
    @Override
    public void isAttached(TileViewHolder holder) {
        bind(holder);
    }

    /** Sizes the blank padding row to its height; header rows keep their own layout. */
    @Override
    public void bind(TileViewHolder holder) {
        if (this.height < 0) {
            return;
        }
        View view = holder.itemView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.height));
        } else if (params.height != this.height) {
            params.height = this.height;
            view.setLayoutParams(params);
        }
    }

    /** A click on one of the row's views: header rows with an action (the clock) override it; the padding row has none. */
    public void onClick(MarkerTwo viewModel, DependentTileViewHolder viewHolder, View view) {
    }

    /** The list's tap on one of the row's views (its click listener runs the item action) is the row's onClick. */
    @Override
    public void onItemAction(ItemHolderParams container, TileViewHolder holder, View view) {
        onClick((MarkerTwo) container, (DependentTileViewHolder) holder, view);
    }

    @Override
    public boolean isSameKind(AlarmIcon other) {
        return other instanceof HeaderItem2 && ((HeaderItem2) other).height == this.height && super.isSameKind(other);
    }

    @Override
    public String toString() {
        return "HeaderItem(index=" + this.index + ", height=" + this.height + ", " + super.toString() + ")";
    }
}
