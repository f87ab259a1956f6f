package app.launcher

/**
 * Names one app shortcut across restarts: its shortcut id and the serial number of its user
 * profile (a UserHandle itself can't be stored), as the shortcut updates take them.
 */
data class ProfileUserKey(val id: String, val userSerial: Long)
