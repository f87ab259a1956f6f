/*
 * List model for one expandable row, created with view type 44 and the item's id; binding, clicks,
 * drag and drop are all delegated to the NotificationSource host, with the DrawerHost key as the
 * row's handle. Sameness checks compare the two rows' hosts, and ordering goes through DelayUtils.
 */
package app.launcher;

import android.view.View;

public final class ExpandableRow extends AlarmIcon implements Draggable, Clickable {
    public final NotificationSource host;
    public final IconRequest callback;
    public final ListItem scope;
    public final ItemViewState detail;
    public final boolean disabled, visible;
    public final DrawerHost key;
    public final BroadcastListener wrapper;
    public final AppComponentProvider extra;
    public final AppConfig binding;
    public final int depth;

    public ExpandableRow(NotificationSource host, IconRequest callback, ListItem scope,
                         ItemViewState detail, boolean disabled, boolean visible, DrawerHost key, BroadcastListener wrapper, AppComponentProvider extra, AppConfig binding) {
        // scope must be non-null here, or the constructor throws before any field is set.
        super(44, scope.id);
        this.host = host;
        this.callback = callback;
        this.scope = scope;
        this.detail = detail;
        this.disabled = disabled;
        this.visible = visible;
        this.key = key;
        this.wrapper = wrapper;
        this.extra = extra;
        this.binding = binding;
        // Depth is read once, so a later change to host.expanded does not alter this row: 3 when
        // expanded at creation, otherwise 0.
        this.depth = host.expanded ? 3 : 0;
    }

    @Override
    public final ComparableKey getDetail() {
        return detail;
    }

    @Override
    public final void bindHolder(TileViewHolder holder) {
        // The holder must be an ActionTileViewHolder; any other TileViewHolder fails the cast with
        // a ClassCastException.
        host.bindItem(binding, extra, key, scope, (ActionTileViewHolder) holder, visible, true, true);
    }

    @Override
    public final void onClick(ItemHolderParams params, TileViewHolder holder, View view) {
        if (disabled) {
            return;
        }
        DrawerHost currentKey = this.key;
        // A click counts only when the host reports the tapped view as this key's target; params
        // must then be an AppActionHandler, and the launch receives this row with a final argument
        // of 0.
        if (host.isTarget(currentKey, view)) {
            AppActionHandler handler = (AppActionHandler) params;
            handler.launchItemAction(((SyncScope) handler.lazyLauncher.getValue()).getTransitionConfig(), callback, this, 0);
        }
    }

    @Override
    public final boolean canDrag(int i) {
        DrawerHost currentKey = this.key;
        return host.canDragKey(currentKey);
    }

    @Override
    public final boolean canDrop(ClickContext context, TileViewHolder holder, View view) {
        // The global dragEnabled flag is checked first, so when it is off the host is never
        // consulted.
        if (!PermissionFlags.dragEnabled) return false;
        return NotificationSource.canDropOn(host, wrapper, view);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final boolean isSameAs(AlarmIcon otherModel) {
        // Comparing with a different model type is treated as a caller error and throws rather
        // than returning false.
        if (!(otherModel instanceof ExpandableRow)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!super.isSameAs(otherModel)) return false;

        ExpandableRow other = (ExpandableRow) otherModel;
        NotificationSource source = host;
        NotificationSource otherSource = other.host;
        if (!source.sameKind(otherSource)) return false;
        return source.isSameContent(otherSource);
    }

    @Override
    public final int compareTo(Object o) {
        return DelayUtils.compare(this, (AlarmIcon) o);
    }
}
