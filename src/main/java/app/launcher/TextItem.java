/*
 * Shows a text button, with an icon only when a callback is given, ordered by its owner's
 * descriptor kind. onItemAction runs the parent action, then the binder, then marks the kind and
 * state visited through the updater. Attaching requires a TileTipHolder.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.view.View;

public final class TextItem extends ImageItem implements WidgetComparable {

    public final CharSequence text;
    public final LauncherEvent kind;
    public final VersionedSource state;
    public final WidgetType action;
    public final Function2 binder;
    public final ChatRepository updater;
    // 是否有icon
    public final boolean hasIcon;
    public final boolean enabled;

    public TextItem(PromptOwner owner, CharSequence title, CharSequence text, SuspendFunction1 callback, WidgetType action, Function2 binder, ComponentHost config, ChatRepository updater) {
        // A null callback falls back to DefaultSelector.DEFAULT. The sort key adds the descriptor
        // kind's ordinal to a fixed offset, so kind ordinal 2 yields the offset plus 2, and
        // different kinds get different keys.
        super(42, new LauncherItemAction(config, 0, WidgetComparator.toLabel(title), 0, callback == null ? DefaultSelector.DEFAULT : callback, null, 0, false, false, null, 1002), ((ItemDescriptor) owner.descriptor).kind.ordinal() + 274877906944L, null, 8);
        this.text = text;
        this.action = action;
        this.binder = binder;
        this.updater = updater;
        // True only when the caller passed a callback, even though the base action always gets a
        // selector.
        this.hasIcon = callback != null;
        this.enabled = true;
        ItemDescriptor descriptor = (ItemDescriptor) owner.descriptor;
        this.state = descriptor.state;
        this.kind = ((ItemDescriptor) owner.descriptor).kind;
    }


    @Override
    public int getPriority() {
        // Kinds declared earlier in their enum give lower values.
        return kind.ordinal();
    }


    @Override
    public void onItemAction(ItemHolderParams params, TileViewHolder holder, View anchor) {
        super.onItemAction(params, holder, anchor);
        // 绑定数据
        this.binder.invoke(this, anchor);
        // Recorded after binding, so the visit is noted only once the binder has returned without
        // throwing.
        this.updater.markVisited(this.kind, this.state);
    }


    @Override
    public WidgetType getWidgetType() {
        return this.action;
    }


    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public int compareTo(Item o) {
        return WidgetComparator.compare(this, (WidgetComparable) o);
    }

    @Override
    public int compareWith(WidgetComparable other) {
        return WidgetComparator.compare(this, other);
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        super.isAttached(holder);
        // Any other holder type fails with IllegalArgumentException after the parent's attach has
        // already run.
        if (!(holder instanceof TileTipHolder)) {
            throw new IllegalArgumentException(("Failed requirement for " + holder).toString());
        }
        TileTipHolder hh = (TileTipHolder) holder;
        hh.button.setVisibility(0);
        hh.button.setText(this.text);
        // 0 and 8 are View.VISIBLE and View.GONE, so without a callback the icon takes no layout
        // space.
        hh.iconView.setVisibility(this.hasIcon ? 0 : 8);
    }


    public String toString() {
        return "Thsi{tt=" + this.kind + '}';
    }


}
