/*
 * Adapter item for one row model that binds into an ActionTileViewHolder and routes clicks. A
 * selected item forwards the click to the source's onItemClick with its item id, while an
 * unselected item hands itself to the callback. Equality of kind combines the base check, the
 * selected flag, and the source's own identity and content comparisons. Dropping is allowed only
 * when the drag build flag is on and the notification source accepts the view.
 */
package app.launcher;

import android.view.View;

public final class RowSelectionItem extends AlarmIcon implements SelectableTile, Clickable {
     public final BroadcastListener rowKey;
     public final ItemState itemState;
     public final AppConfig sortKey;
     public final AppComponentProvider filter;
     public final DrawerHost itemId;
     public final SuspendFunction1 callback;
     public final RowModel rowModel;
     /** The row's model as a copy of the row is made from it (LambdaAdapter kind 11): {@link #rowModel}. */
     public final RowModel lexHolder;
     public final boolean selected;
     public final int viewType;

    public RowSelectionItem(RowModel model, ItemState state, SuspendFunction1 callback, boolean selected, AppConfig sortKey, AppComponentProvider filter, BroadcastListener rowKey, DrawerHost itemId) {
        // The base receives the layout's id, so a null model or layout fails here before any field
        // is set.
        super(65, model.layout.id);
        Trace.Companion.getClass();
        this.rowModel = model;
        this.lexHolder = model;
        this.itemState = state;
        this.callback = callback;
        this.selected = selected;
        this.sortKey = sortKey;
        this.filter = filter;
        this.rowKey = rowKey;
        this.itemId = itemId;
        byte type;
        // For example, an expanded source gives viewType 3 and a collapsed one gives 0. The type
        // is fixed at construction, so later changes to expanded are not reflected.
        if (model.source.expanded) {
            type = 3;
        } else {
            type = 0;
        }

        this.viewType = type;
    }

    @Override
    public final Comparable getHolder() {
        return this.itemState;
    }

    @Override
    public final void onItemAction(ItemHolderParams target, TileViewHolder holder, View view) {
        if (this.selected) {
            this.rowModel.source.onItemClick(this.itemId, view);
        } else {
            this.callback.invoke(this);
        }

    }

    @Override
    public final boolean canSelect(int position) {
        // The position is ignored, and enablement depends only on the item id.
        return this.rowModel.source.isEnabled(this.itemId);
    }

    @Override
    public final void isAttached(TileViewHolder holder) {
        // Binding requires an ActionTileViewHolder; any other holder type throws
        // IllegalArgumentException.
        if (holder instanceof ActionTileViewHolder) {
            this.rowModel.source.bindTile(this.sortKey, this.filter, this.itemId, this.rowModel.layout, (ActionTileViewHolder)holder, false, this.selected, false);
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final int compareTo(Object other) {
        return DelayUtils.compareItems(this, (AlarmIcon)other);
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean isSameKind(AlarmIcon other) {
        // Only another RowSelectionItem may be compared; other types throw rather than return
        // false.
        if (!(other instanceof RowSelectionItem)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Checks stop at the first mismatch, so the source comparisons run only when the base
        // check and the selected state both agree.
        if (!super.isSameKind(other)) {
            return false;
        }
        RowSelectionItem item = (RowSelectionItem)other;
        if (this.selected != item.selected) {
            return false;
        }
        if (!this.rowModel.source.sameIdentity(item.rowModel.source)) {
            return false;
        }
        if (!this.rowModel.source.sameContent(item.rowModel.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean canDrop(ClickContext context, TileViewHolder holder, View view) {
        if (!BuildFlags.dragEnabled) {
            return false;
        } else {
            return NotificationSource.canAccept(this.rowModel.source, this.rowKey, view);
        }
    }
}
