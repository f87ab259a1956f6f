package app.launcher

import dralalio.launcher.R

/**
 * The reminder shown before an app is opened while morning mode runs (AppActionHandler.scheduleReminder):
 * how long the screen has been on since the morning began ([minutes]) and whether to open [label]'s app
 * ([item]) anyway. The dialog closes with DialogResult.POSITIVE to open it, NEGATIVE (or nothing) to stay.
 */
class ReminderEntry(
    @JvmField val label: String,
    @JvmField val item: IconRequest,
    @JvmField val minutes: Int,
) : (DialogBuilder<Any?>) -> Unit {

    override fun invoke(builder: DialogBuilder<Any?>) {
        builder.setTitle(builder.getText(R.string.morning_mode))
        val context = builder.context
        val time = context.resources.getQuantityString(R.plurals.morning_mode_reminder_minutes, minutes, minutes)
        builder.setMessage(context.getString(R.string.morning_mode_reminder_message, time, label), false)
        builder.addOption(builder.getText(R.string.morning_mode_reminder_open), DialogResult.POSITIVE)
        builder.addOption(builder.getText(R.string.morning_mode_reminder_stay), DialogResult.NEGATIVE)
    }
}
