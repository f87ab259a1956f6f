/*
 * Runs one of three actions chosen by variant: updating the preference flags and logging an event
 * when that returns true, syncing the repository, or passing its sync token and a re-login key to
 * Notifier.show.
 */
package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable

// variant picks which of the three handler actions runs
private suspend fun EmailLinkLambda(
    handler: EmailLinkSignInHandler,
    variant: Int
) {
    when (variant) {
        0 -> {
            val changed = (handler.preferences as OnboardingController2).updateFlags(true, 0x10000)
            if (changed) {
                DialogUtils.logEvent(handler.analytics, "link_email_acknowledged")
            }
        }
        1 -> {
            val syncable = handler.repository as AlarmSyncable
            syncable.sync(false)
        }
        else -> {
            val syncable = handler.repository as AlarmSyncable
            Notifier.show(syncable.syncToken, "dralalio.launcher.key.ASK_USER_TO_LOG_IN_AGAIN", false)
        }
    }
}
