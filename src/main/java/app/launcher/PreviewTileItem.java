package app.launcher;

import android.view.View;

/**
 * A home-list tile that previews something of one app or shortcut ({@link #context}, its request) in a
 * widget section ({@link #importance}) at a position ({@link #index}): the base of the notification
 * preview (ActionItem3). A preview can stand in for another tile, its {@link #getOwner() owner}; it
 * remembers how far its tile was scrolled ({@link #getScrollOffset()}) so a rebound tile comes back there,
 * and has an {@link #action} that the list refreshes in place (payload 3) on a tile that shows it.
 */
public abstract class PreviewTileItem extends ImageItem {
    public final WidgetType importance;
    public final int index;
    public final int size;
    public final Action action = new Action();

    public PreviewTileItem(int type, WidgetType importance, int index, IconRequest context, int size) {
        super(type, context, ((long) type << 48) | ((long) index << 32) | ImageItem.defaultId(context), context.options);
        this.importance = importance;
        this.index = index;
        this.size = size;
    }

    /** The number of grid columns the tile spans. */
    public int getSize() {
        return this.size;
    }

    @Override
    public int getSpanSize() {
        return this.size;
    }

    /** The tile this one stands in for; a tile that stands in for none is its own owner. */
    public AlarmIcon getOwner() {
        return this;
    }

    /** The holder kind the tile is drawn with (TileHolderFactory's view type). */
    public int getViewType() {
        return this.type;
    }

    /** Whether the tile also answers for the list's view type {@code type}; a plain tile answers none. */
    public boolean canHandleViewType(int type) {
        return false;
    }

    /**
     * A tap on {@code anchor} inside the tile's {@code holder}, with the menu it was opened from: runs
     * the item's action.
     */
    public void bindItem(MarkerTwo menu, TileViewHolder holder, View anchor) {
        super.onItemAction(menu, holder, anchor);
    }

    /** A tap on the tile (on its row or a view it registered) goes to {@link #bindItem}, with the list's menu. */
    @Override
    public void onItemAction(ItemHolderParams params, TileViewHolder holder, View view) {
        bindItem(params instanceof MarkerTwo ? (MarkerTwo) params : null, holder, view);
    }

    /** Binds the tile's holder: shows the request's label and icon, and brings back the scroll offset. */
    public void addItem(TileViewHolder holder) {
        if (holder instanceof IconTileViewHolder) {
            IconTileViewHolder tile = (IconTileViewHolder) holder;
            tile.headerView.setText(this.context.label);
            tile.bindRequest(this.context);
        }
        holder.itemView.setScrollX(getScrollOffset());
        if (holder instanceof ActionViewHolder) {
            this.action.update((ActionViewHolder) holder);
        }
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        addItem(holder);
    }

    /** The tile's action button: its label and whether it takes taps, shown on an {@link ActionViewHolder}. */
    public static final class Action {
        private CharSequence label;
        private boolean enabled;

        public CharSequence getLabel() {
            return this.label;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        /** Changes the action; the list shows it with an update (payload 3) of the tile. */
        public void set(CharSequence label, boolean enabled) {
            this.label = label;
            this.enabled = enabled;
        }

        /** Shows the action's current state on the tile. */
        public void update(ActionViewHolder holder) {
            holder.showAction(this.label, this.enabled);
        }
    }
}
