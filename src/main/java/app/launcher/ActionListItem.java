/*
 * Represents a tile tied to a non-empty list of items and a scope. A plain click only asks the
 * callback to show its upgrade dialog. A long click runs a ScopedAction for the scope and the
 * first item through the click manager. Each bind reads the margin afresh from the provider, and
 * ordering goes through a shared comparison helper.
 */
package app.launcher;

import android.view.View;

import java.util.Collection;
import java.util.List;

public final class ActionListItem extends AlarmIcon implements Clickable {
    public final IconRequest scope;
    public final List items;
    public final ProUpsell callback;
    public final MarginProvider provider;
    public final ItemViewState layoutState;

    public ActionListItem(IconRequest scope, List items, ProUpsell callback, MarginProvider provider) {
        super(57, 412316860428L);
        this.scope = scope;
        this.items = items;
        this.callback = callback;
        this.provider = provider;
        this.layoutState = new ItemViewState(ItemCategory.WIDGET, 0, 6, 0);
        // Rejects an empty items list with IllegalArgumentException; onLongClick relies on a first
        // item being present.
        if (!((Collection) items).isEmpty()) {
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final ComparableKey getComparableKey() {
        // The key is built once in the constructor from fixed values and does not depend on the
        // items.
        return this.layoutState;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Pwphsi(i=", ListUtils.joinToString((Iterable) this.items, null, null, null, null, 63), ")");
    }

    @Override
    public final void bindTile(TileViewHolder viewHolder) {
        int margin = this.provider.getMargin();
        ViewUtils.applyMargin(viewHolder.itemView, margin);
    }

    @Override
    public final void bind(MarkerTwo marker, TileViewHolder viewHolder, View view) {
        this.callback.showUpgradeDialog();
    }

    @Override
    public final boolean onLongClick(ClickContext manager, TileViewHolder viewHolder, View view) {
        IconRequest first = (IconRequest) ListUtils.first(this.items);
        AnimationAwaiter.runWith(manager, new ScopedAction(this.scope, first));
        // Returning true marks the long click as handled.
        return true;
    }

    @Override
    public final int compareTo(Object obj) {
        return DelayUtils.compare(this, (AlarmIcon) obj);
    }
}
