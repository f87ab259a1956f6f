package app.launcher

/**
 * Where a selection screen (AppSelectionPresenter, through its DefaultAppProvider's feedItems) takes the apps
 * it offers from when it is selectable: the items in the order the app list shows them. A screen that is
 * not selectable takes the launcher model's own sorted list (DatabaseHolder.getSortedItems) instead.
 * The search screen's "." listing (AppsLoader) reads its apps through [items], each an [App] under its key prefix.
 */
fun interface AppSource {
    fun getSortedItems(): List<IconRequest>

    /** The apps, read afresh at each [Apps.value]. */
    val items: Apps
        get() = Apps(this)

    class Apps(private val source: AppSource) {
        val value: List<App>
            get() = source.getSortedItems().map { App(it) }
    }

    /** An app of the listing: its [keyPrefix] is a dot and its label in lower case without spaces (".calendar"). */
    class App(@JvmField val request: IconRequest) {
        @JvmField val keyPrefix: String = "." + request.label.lowercase().filterNot { it.isWhitespace() }

        /** The request a row of this app shows and launches, with the screen's result handler [config]. */
        fun using(@Suppress("UNUSED_PARAMETER") config: ResultResolver?): IconRequest = request
    }
}
