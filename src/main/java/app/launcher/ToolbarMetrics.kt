package app.launcher

/**
 * Where the home screen's search toolbar sits: its top margin below the status bar and its height, in
 * pixels. SearchToolbarController lays the toolbar box out with them.
 */
interface ToolbarMetrics {
    val toolbarTop: Int
    val toolbarHeight: Int
}
