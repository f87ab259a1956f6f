/*
 * A grid tile with an icon that launches a ClickAction for its key on long press. When it is
 * flagged as selected, binding shows the upgrade dialog instead of filling the view.
 */
package app.launcher;

import android.view.View;

public class SettingsItem extends ImageItem implements Clickable {
    public final ProUpsell clickListener;
    public final IconRequest itemKey;
    public final boolean selected;
    public final ItemViewState viewState;

    public SettingsItem(IconRequest itemKey, IconRequest iconRequest, int i, boolean z, int i2, ProUpsell clickListener, int i3) {
        // Bit 16 of the flags replaces the given type with 47; for example, flags 48 give type 47
        // and also set the info kind.
        super((i3 & 16) != 0 ? 47 : i2, iconRequest, 0L, null, 12);
        this.itemKey = itemKey;
        this.selected = z;
        this.clickListener = clickListener;
        // Bit 32 sets the view-state kind to ITEM_INFO; otherwise the kind is null.
        this.viewState = new ItemViewState((i3 & 32) != 0 ? ItemKind.ITEM_INFO : null, i, 4, 0);
    }

    @Override
    public final ComparableKey getViewState() {
        return this.viewState;
    }

    @Override
    public void bind(ItemHolderParams itemHolderParams, TileViewHolder viewHolder, View view) {
        boolean z;
        // A selected item shows the upgrade dialog on every bind and skips the superclass binding,
        // so the view is left unfilled.
        if (this.selected) {
            this.clickListener.showUpgradeDialog();
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return;
        }
        super.bind(itemHolderParams, viewHolder, view);
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException when the other object is not an AlarmIcon.
        return DelayUtils.compare(this, (AlarmIcon) obj);
    }

    @Override
    public final boolean onLongClick(ClickContext clickContext, TileViewHolder viewHolder, View view) {
        AnimationAwaiter.launch(clickContext, new ClickAction(this.itemKey, this.spec));
        // Returning true consumes the long click after the action is launched.
        return true;
    }
}
