package app.launcher

import android.os.UserHandle

/** Names one app shortcut: its shortcut id within the user profile it belongs to. */
data class ShortcutKey(val id: String, val user: UserHandle)
