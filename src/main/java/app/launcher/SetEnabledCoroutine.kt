/*
 * Suspending extension that switches the sync item to enabled.
 */
package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable

internal suspend fun AlarmSyncable.enableSync() {
    setSyncItemEnabled(true)
}
