/*
 * List item that shows a close-and-schedule summary in a section header and forwards clicks to a
 * settings task. It sorts by the positive-button kind and orders itself against other AlarmIcon
 * items through DelayUtils.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

public final class NotificationCloseAction extends AlarmIcon implements Clickable {
    public final String summaryText;
    public final OrdinalComparable positiveButton;
    public final SuspendFunction1 clickHandler;

    public NotificationCloseAction(ActivityHost activity, SettingsTask settingsTask) {
        super(63);
        // The text is read once at construction, so a later change of language is not reflected
        // until a new instance is created.
        this.summaryText = activity.getString(R.string.notification_summary_close_and_schedule);
        this.clickHandler = settingsTask;
        this.positiveButton = new OrdinalComparable(ListItemKind.BUTTON_POSITIVE);
    }

    @Override
    public final ComparableKey getSortKey() {
        return this.positiveButton;
    }

    @Override
    public final void onClick(MarkerTwo markerTwo, TileViewHolder viewHolder, View view) {
        // The clicked view is passed on; the marker and view holder arguments are not used.
        this.clickHandler.invoke(view);
    }

    @Override
    public final void bindHolder(TileViewHolder viewHolder) {
        // Only section header holders can bind this item; any other holder type throws
        // IllegalArgumentException.
        if (!(viewHolder instanceof SectionHeaderViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ((SectionHeaderViewHolder) viewHolder).textView.setText(this.summaryText);
    }

    @Override
    public final int compareTo(Object obj) {
        return DelayUtils.compare(this, (AlarmIcon) obj);
    }
}
