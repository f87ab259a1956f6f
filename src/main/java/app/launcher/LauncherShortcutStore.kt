package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import dralalio.launcher.shortcut.ShortcutCreationException
import kotlinx.coroutines.coroutineScope
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * The launcher database's shortcut items (the Shortcut table and the model's items, [holder]) as the item
 * repository writes them: each write is a change round of its own (ApplyChangesAction, then ChangeApplier on
 * the main thread), with the rows built by [factory] as the round blocks of DialogAction (7) and
 * DialogActionRunner (10) build them. An app's shortcuts are the rows LauncherViewModel keeps of what
 * [launcherApps] reports; a pinned or broadcast shortcut waits here until the repository places it.
 */
class LauncherShortcutStore(
    private val holder: DatabaseHolder,
    private val factory: ShortcutFactory,
    private val launcherApps: ShortcutCallback,
) : ShortcutItemStore {
    private val resolver get() = factory.settings as UserHandleResolver
    private val main = Handler(Looper.getMainLooper())

    /** The stored shortcut waiting for a place on the home screen, or the key of a pinned one still to come. */
    @Volatile private var pendingItem: ActivityIconTarget? = null
    @Volatile private var pendingKey: ShortcutKey? = null

    private fun <T> write(operation: Int, block: (ChangeCollector) -> T): T {
        val collector = ChangeCollector(holder)
        @Suppress("UNCHECKED_CAST")
        val changes = ChangeSet(collector.completed, collector.pending, collector.waiting,
            collector.requests as Set<Details>, collector.submitted as Set<Details>)
        val syncer = DatabaseSyncer(holder)
        @Suppress("UNCHECKED_CAST")
        val result = try {
            ApplyChangesAction(holder, { block(collector) }, collector, syncer, changes).invoke() as T
        } catch (e: android.database.SQLException) {
            throw ShortcutCreationException(1, null, e)
        } catch (e: dralalio.launcher.util.exception.EntityException) {
            throw ShortcutCreationException(1, null, e)
        }
        main.post { ChangeApplier(syncer, changes, operation).invoke() }
        return result
    }

    override fun addLegacyShortcut(intent: Intent, fromBroadcast: Boolean): ActivityIconTarget {
        val item = write(11) { it.insertItem(ShortcutFactory.fromShortcutIntent(factory, intent)) }
        if (fromBroadcast) pendingItem = item
        return item
    }

    /** [options] add nothing to the row (no caller passes any); without [action] the shortcut's first one opens it. */
    override fun addSesameShortcut(shortcut: SesameShortcut, action: ShortcutAction?, options: ShortcutOptions?): ActivityIconTarget =
        write(13) { it.insertItem(ShortcutFactory.fromSesameShortcut(factory, shortcut, null, action ?: shortcut.actions.first())) }

    /** Writes the row of [shortcut], over the stored row of the same shortcut where there is one. */
    override fun addNougatShortcut(shortcut: ShortcutItem): ActivityIconTarget = write(13) {
        val entity = ShortcutFactory.createEntity(factory, shortcut, 12)
        it.database.getShortcutDao().getShortcutRowId(entity.timestamp, entity.name, entity.path)?.let(entity::setPosition)
        it.insertItem(entity)
    }

    override fun addUriShortcut(title: String, uri: Uri): ActivityIconTarget =
        write(24) { DialogActionRunner(repository(), title, uri, 10).invoke(it) as ActivityIconTarget }

    /** Waits (PinShortcutCreator) until the row of the accepted shortcut is stored; it is then to be placed. */
    override suspend fun addPinnedShortcut(request: LauncherApps.PinItemRequest, shortcutInfo: ShortcutInfo, key: ShortcutKey): ActivityIconTarget? {
        pendingKey = key
        return PinShortcutCreator(repository(), request, shortcutInfo, UserHandle2(shortcutInfo.`package`, key.user)).create()
    }

    override fun takePendingShortcut(): Pair<ActivityIconTarget?, Boolean> {
        pendingItem?.let { pendingItem = null; return it to true }
        val key = pendingKey ?: return null to false
        val item = holder.copyApps().firstOrNull { (it as ActivityIconTarget).shortcutKey == key && it.isPinned() }
            ?: return null to false
        pendingKey = null
        return item as ActivityIconTarget to true
    }

    override fun deleteItem(item: ActivityIconTarget) = write(10) { it.submit(item.key) }

    override suspend fun getNougatShortcutKeys(): Set<ProfileUserKey> =
        nougatItems().mapTo(LinkedHashSet()) { ProfileUserKey(it.owner.packageName, it.info.timestamp) }

    /** The cached state lives on the item (the table has no column for it); [notifyItemChanged] tells the screens. */
    override fun updateCachedState(item: ActivityIconTarget, cached: Boolean) {
        item.isCached = cached
    }

    override fun notifyItemAdded(item: IconRequest) = notify(12, setOf(item), emptySet())

    override fun notifyItemChanged(item: IconRequest) = notify(14, emptySet(), setOf(item))

    private fun notify(operation: Int, added: Set<IconRequest>, updated: Set<IconRequest>) =
        ChangeApplier(DatabaseSyncer(holder), ChangeSet(added, updated, emptySet<Any>(), emptySet(), emptySet()), operation).invoke()

    /** The stored shortcuts of [item]'s app; where none are stored yet, what LauncherApps reports is stored first. */
    override suspend fun loadShortcuts(item: IconRequest): List<IconRequest>? {
        val owner = item.owner
        val user = owner.user ?: return null
        if (nougatItems(owner).isEmpty()) {
            val key = ProfileUserKey(owner.packageName, resolver.getSerialNumber(user))
            coroutineScope {
                LauncherViewModel(false, false, setOf(key), factory.context, launcherApps,
                    DatabaseSyncer(holder), holder.database, factory, this).refresh()
            }
        }
        return nougatItems(owner).takeIf { it.isNotEmpty() }
    }

    private fun nougatItems(owner: UserHandle2? = null): List<ActivityIconTarget> =
        holder.copyApps().map { it as ActivityIconTarget }.filter { it.type == 0 && (owner == null || it.owner == owner) }

    /** The item repository (PinShortcutCreator and the URI row block take it), from the container. */
    private fun repository(): ItemRepositoryImpl =
        KoinContainer.get().koin.get<AnalyticsService>(AnalyticsService::class) as ItemRepositoryImpl

    /** BindingsModule's single of the store, under ShortcutItemStore. */
    object Provide : LambdaBase(2), Function2<Any?, Any?, Any?> {
        override fun invoke(obj: Any?, params: Any?): Any {
            val scope = obj as ComponentScope
            return LauncherShortcutStore(scope.get(null, ClassKeys.of(DatabaseHolder::class.java), null) as DatabaseHolder,
                scope.get(null, ClassKeys.of(ShortcutFactory::class.java), null) as ShortcutFactory,
                scope.get(null, ClassKeys.of(ShortcutCallback::class.java), null) as ShortcutCallback)
        }
    }
}
