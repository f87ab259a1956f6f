package app.launcher

import android.content.SharedPreferences

/**
 * The state behind the debug menu (DebugActions): the app's preferences that its tools read and reset. Its
 * link tool opens the typed link (UrlFieldHandler kind 3), so it is a [LinkOpener]. ModelHost's debug commands
 * hand their DiagnosticsReporter, which is one.
 */
interface DebugController : LinkOpener {
    val preferences: SharedPreferences
}
