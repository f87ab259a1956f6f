package app.launcher

/** Where a settings page is laid out: the [header] is the height (px) its first rows keep clear of the toolbar. */
interface SettingsHost {
    val header: Int
}
