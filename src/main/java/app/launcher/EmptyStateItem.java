package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

/**
 * The row an item's popup list shows while it has no other row (SearchSectionAdapter.setItems): the item's
 * label in the {@link #primary} text appearance, then "No notifications" in the {@link #secondary} one.
 * It is laid out as view type 50 (popup_tile_empty_state, SectionHeaderViewHolder).
 */
public final class EmptyStateItem extends AlarmIcon implements Comparable<AlarmIcon> {
    public static final int VIEW_TYPE = 50;

    public final IconRequest item;
    public final int primary;
    public final int secondary;

    public EmptyStateItem(IconRequest item, int primary, int secondary) {
        super(VIEW_TYPE, -VIEW_TYPE);
        this.item = item;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void isAttached(TileViewHolder holder) {
        if (!(holder instanceof SectionHeaderViewHolder)) {
            return;
        }
        TextView view = ((SectionHeaderViewHolder) holder).titleView;
        Context context = view.getContext();
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(this.item.label, new TextAppearanceSpan(context, this.primary), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append('\n');
        text.append(context.getString(dralalio.launcher.R.string.popup_no_notifications),
                new TextAppearanceSpan(context, this.secondary), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    @Override
    public int compareTo(AlarmIcon other) {
        return NotificationListAdapterKt.comparePopupRows(this, other);
    }
}
