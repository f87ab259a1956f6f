package app.launcher

/**
 * A presenter that shows its content as a page of the home activity: builds the page once its data
 * is loaded, stops loading when it is no longer wanted, and lets go of its sources when it closes.
 */
interface PageProvider {

    /** Loads the content and builds the page that shows it in [activity]. */
    suspend fun createPage(activity: PageHost): Any

    /** The page is no longer wanted: stop loading and start listening for changes again. */
    fun cancelLoad()

    /** The page closed: stop listening to the sources. */
    fun detach()
}
