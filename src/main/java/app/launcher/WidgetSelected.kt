package app.launcher

/** The user picked [item] from the stack's widgets: it is taken out to make room for the new one. */
data class WidgetSelected(val item: LauncherSettings) : WidgetOptionsResult()
