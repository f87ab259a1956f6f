package app.launcher

/** The user's answer to a runtime permission request. */
enum class PermissionResult2 : DataItem {
    /** The permission is held. */
    GRANTED,

    /** Refused this time (or no answer came); the app may ask again. */
    DENIED_ONCE,

    /** Refused with "don't ask again": only the system settings can grant it now. */
    DENIED_FOREVER
}

/** The name CalendarPermissionCoroutine.kt reads the answer by: the same answers. */
typealias PermissionResult = PermissionResult2
