package dralalio.launcher.notification

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.launcher.EntryRegistry
import app.launcher.ErrorLogger
import app.launcher.ListenerHolder
import app.launcher.NotificationEntryList
import app.launcher.NotificationSnapshot
import app.launcher.NotificationSource
import app.launcher.RegistryEntry
import app.launcher.SearchSuggestionsCoroutine
import app.launcher.SessionState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher's notification listener service. The system binds it once the user grants notification
 * access; while it is connected it stands in [ListenerHolder], where the notification dots, the player
 * and the notification list find it ([instance], null while no listener runs).
 */
class NotificationListener : NotificationListenerService() {

    /** Whether the system has this listener connected now. */
    @Volatile
    var isConnected: Boolean = false
        private set

    /** The notification dots of the packages whose notifications show now. */
    @JvmField
    val dotRegistry = EntryRegistry()

    /**
     * The batching of the listener's notifications (a BatchedNotificationController), while batching runs;
     * null else. Typed loosely for as long as that controller is out of the build: its users cast it.
     */
    @JvmField
    var batchController: Any? = null

    /** The notification entries the system shows now, as the listener last read them. */
    @JvmField
    val pendingEntries = NotificationEntryList()

    /** The media sessions the player may show. */
    val sessionState = SessionState2()

    override fun onListenerConnected() {
        super.onListenerConnected()
        isConnected = true
        ListenerHolder.set(this)
        (dotsController as? app.launcher.ServiceCallbacks)?.onConnected() ?: refresh()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // with the summary on, its controller holds back the notifications it batches (and handles its own)
        val batch = batchController as app.launcher.BatchedNotificationController?
        if (sbn != null && batch != null && isConnected) {
            val ranking = Ranking()
            try {
                currentRanking?.getRanking(sbn.key, ranking)
            } catch (e: RuntimeException) {
            }
            batch.handlePosted(NotificationSource(this, sbn, NotificationSnapshot(sbn, ranking)))
        }
        refresh()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        refresh()
    }

    /** Reads the notifications showing now and brings the entries and the dots up to date with them. */
    fun refresh() {
        if (!isConnected) {
            return
        }
        val active = try {
            activeNotifications
        } catch (e: SecurityException) {
            null
        } catch (e: RuntimeException) {
            ErrorLogger.log(e)
            null
        } ?: return
        val rankingMap = try {
            currentRanking
        } catch (e: RuntimeException) {
            null
        }
        val sources = ArrayList<NotificationSource>(active.size)
        for (sbn in active) {
            val ranking = Ranking()
            rankingMap?.getRanking(sbn.key, ranking)
            sources.add(NotificationSource(this, sbn, NotificationSnapshot(sbn, ranking)))
        }
        pendingEntries.replace(sources)
        syncDots(sources)
    }

    /**
     * Files each notification showing now that may show a badge under its package's dot (a new or updated
     * one is handed to the registry), and takes from the dots those that went; a dot left empty goes.
     */
    private fun syncDots(sources: List<NotificationSource>) {
        val shown = sources.filter { it.ranking.canShowBadge }
        val keys = shown.mapTo(HashSet()) { it.key }
        for (entry in ArrayList(dotRegistry.entries.values)) {
            entry as RegistryEntry
            for (item in ArrayList(entry.items)) {
                val key = (item as NotificationSource).key
                if (key !in keys) {
                    entry.remove(key)
                }
            }
            if (entry.items.isEmpty()) {
                dotRegistry.entries.remove(entry.key)
            }
        }
        val fresh = ArrayList<NotificationSource>()
        for (source in shown) {
            if (!holdsAsPosted(source)) {
                dotRegistry.dispatchEvent(source)
                fresh.add(source)
            }
        }
        if (fresh.isNotEmpty()) {
            suggestActions(fresh)
        }
    }

    /** Whether the dots hold [source] as it was posted (the same notification, of the same post time). */
    private fun holdsAsPosted(source: NotificationSource): Boolean {
        val sbn = source.statusBarNotification
        val held = dotRegistry.getEntry(app.launcher.UserHandle2(sbn.packageName, sbn.user))?.items
            ?.firstOrNull { it == source } as NotificationSource?
        return held != null && held.statusBarNotification.postTime == sbn.postTime
    }

    /** Where the notifications' action suggestions are looked for (the classifier runs off the main thread). */
    private val suggestionScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Asks the text classifier for actions on the new notifications' texts ([SearchSuggestionsCoroutine]) and
     * files each notification it found some for anew, with its actions, while the dots still hold it as it was
     * posted: its pop-up row then shows the actions as chips.
     */
    private fun suggestActions(sources: ArrayList<NotificationSource>) {
        suggestionScope.launch {
            val suggest = SearchSuggestionsCoroutine(sources, null) as suspend CoroutineScope.() -> Any?
            val found = try {
                withContext(Dispatchers.Default, suggest) as List<*>
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: RuntimeException) {
                ErrorLogger.log(e)
                return@launch
            }
            for (item in found) {
                val source = item as NotificationSource
                if (holdsAsPosted(source)) {
                    dotRegistry.dispatchEvent(source)
                }
            }
        }
    }

    override fun onListenerDisconnected() {
        isConnected = false
        ListenerHolder.clear(this)
        super.onListenerDisconnected()
    }

    override fun onDestroy() {
        suggestionScope.cancel()
        isConnected = false
        ListenerHolder.clear(this)
        super.onDestroy()
    }

    companion object {
        /**
         * The notification dots controller that is told of the listener's notifications while the dots are
         * on (NotificationDotsController sets itself here when it connects, and clears it).
         */
        @JvmField
        @Volatile
        var dotsController: Any? = null

        /** The connected listener, or null while the system has none connected. */
        @JvmStatic
        val instance: NotificationListener?
            get() = ListenerHolder.get()
    }

    /**
     * What the media part of the launcher sees now, for the "debugmedia" secret command: each active
     * media session that this listener may read, with its package and playback state.
     */
    fun debugData(): String {
        val manager = getSystemService(android.media.session.MediaSessionManager::class.java)
            ?: return "no media session service"
        val sessions = try {
            manager.getActiveSessions(android.content.ComponentName(this, NotificationListener::class.java))
        } catch (e: SecurityException) {
            return "no access to media sessions: ${e.message}"
        }
        if (sessions.isEmpty()) {
            return "no active media sessions"
        }
        return sessions.joinToString("\n") { controller ->
            val state = controller.playbackState
            "${controller.packageName}: state ${state?.state ?: "none"}, position ${state?.position ?: 0}, " +
                "title ${controller.metadata?.description?.title ?: "none"}"
        }
    }

    /**
     * Tells the system that the user has seen the notifications of [source] (a UserHandle2: a package of
     * one user profile), as the item's notification list shows them.
     */
    fun markSeen(source: app.launcher.UserHandle2) {
        if (!isConnected) {
            return
        }
        try {
            val keys = activeNotifications
                .filter { it.packageName == source.packageName && (source.user == null || it.user == source.user) }
                .map { it.key }
            if (keys.isNotEmpty()) {
                setNotificationsShown(keys.toTypedArray())
            }
        } catch (e: RuntimeException) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The reasons the launcher gave for taking notifications off the shade, by notification key, until the
     * notification log records them with the removal: -4 batched (snoozed until the batch time),
     * -2 restored by the batching, -1 restored because the user cancelled the batch.
     */
    @JvmField
    val removalReasons = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** Notes [reason] as the reason [entry] leaves the shade (see [removalReasons]). */
    fun setReason(entry: NotificationSource, reason: Int) {
        removalReasons[entry.key] = reason
    }

    /** The listener's media sessions, whose [SessionState2.session] is the one the player shows now. */
    fun activeMedia(): SessionState2 = sessionState
}
