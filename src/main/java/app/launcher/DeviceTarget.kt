package app.launcher

import dralalio.launcher.niagarald.AlarmSyncable

/**
 * The account an external purchase is made for (resolveLaunch): its [session] and the e-mail address it is signed in
 * with ([email], the session's), which the checkout's purchase is attached to.
 */
class DeviceTarget(
    @JvmField val session: AlarmSyncable.Session,
    @JvmField val email: String,
)
