package app.launcher

/**
 * The requests that wait for an activity result, held in ActivityLauncher's listeners: postAndAwait posts each
 * (a ValueTriple of the request code, the launcher and the waiting continuation); an activity that receives a
 * result (ActivityHost.onActivityResult) hands it on as a WidgetActivityResult, which completes the requests of
 * its request code; a cancelled wait takes its own out (SettingsTask 13).
 */
class ActivityResultQueue(private val requests: StateMutex) {
    /** Adds a request that waits for its result. */
    fun post(request: ValueTriple) {
        requests.register(request)
    }

    /** Hands each waiting request to [result], which completes those of its request code. */
    fun enqueue(result: WidgetActivityResult) {
        requests.forEachReversed(result)
    }

    /** Takes a request that got its result out of the waiting ones. */
    fun complete(request: ValueTriple) {
        requests.unregister(request)
    }
}
