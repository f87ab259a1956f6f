/*
 * Creates launcher shortcut items and keeps their pin and cached state in step with the system.
 * Shortcuts can come from app config activities, pin requests, Sesame shortcuts, URIs and legacy
 * install broadcasts. Creation paths write rows through database.runTransaction around a
 * ShortcutItemStore call; UI notifications are then sent on the main dispatcher. Construction
 * registers the repository as a listener with the folder store, broadcast dispatcher, LauncherApps
 * callback and remote config, so model, broadcast and config events reach it as coroutines
 * launched on the shared scope. A config activity must be started with request code 5402 before
 * its result is awaited under that same code.
 */
package app.launcher

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.LauncherApps
import android.net.Uri
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ninja.sesame.lib.bridge.v1.SesameFrontend
import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/**
 * Most work runs as coroutines launched on the injected scope, so callbacks return at once and
 * their database and LauncherApps calls finish later.
 */
class ItemRepositoryImpl internal constructor(
    private val scope: CoroutineScope,
    private val activityProvider: ActivityProvider,
    configRepository: RemoteConfigImpl,
    private val userHandleResolver: UserHandleResolver,
    private val repository: ShortcutItemStore,
    private val settings: SharedPreferences,
    private val launcherAppsManager: ShortcutCallback,
    val database: DatabaseExecutor,
    private val iconCache: IconCache,
    private val sesameHelper: ItemMapper,
    private val appsRepository: AppsRepository,
    private val widgetRepository: Scope2,
    private val analyticsTracker: AnalyticsTracker,
    private val launcherSettings: SettingsStore,
    private val sesameActionResources: SesameActionResources,
    private val themeManager: ThemeManager,
    private val folderRepository: FolderStore,
    private val updateDependencies: ShortcutUpdateDependencies,
    private val searchIndex: SearchIndex,
    private val slotFinder: SlotFinder,
    private val itemPlacer: ItemPlacer,
    private val hapticsManager: HapticManager,
    broadcastDispatcher: ProfileRegistry,
    debouncerFactory: DebouncerFactory
) : ShortcutListener,
    ItemsChangeListener,
    MigrationHost,
    ProfileQuery,
    AnalyticsService,
    BroadcastListener, PreferenceRefreshable, Constants5, TaskDispatcher {

    /**
     * Debouncer built with a 1000 ms interval; each firing launches addPendingShortcut on the
     * scope. The pin-request flow reaches it through installReceiver.
     */
    private val updateDebouncer: Debouncer = debouncerFactory.create(1000L) {
        scope.launch { addPendingShortcut() }
    }

    /**
     * Registration happens before any event can arrive. On shortcut-capable builds, every stored
     * Nougat shortcut key is also refreshed once at start-up.
     */
    init {
        folderRepository.addFeedListener(this)
        broadcastDispatcher.dispatcher.add(this)
        launcherAppsManager.shortcutListener = this
        configRepository.listeners.add(this)
        if (BuildFlags.hasShortcuts) {
            scope.launch { updateNougatShortcuts(repository.getNougatShortcutKeys()) }
        }
    }

    /**
     * Pure reorders return at once, because moving items neither adds nor removes a shortcut.
     * Added ActivityIconTargets that are not pinned get pinned through ShortcutPinContinuation.
     * Removed ones that are pinned and not cached get unpinned. Each item is handled in its own
     * coroutine.
     */
    override fun onItemsChanged(
        transaction: ChangeEvent?,
        previous: List<*>,
        current: List<*>,
        added: Collection<*>,
        removed: Collection<*>,
        reorder: Boolean,
        silent: Boolean
    ) {
        if (reorder) return
        if (added.isNotEmpty()) {
            for (item in added) {
                if (item is ActivityIconTarget && !item.isPinned()) {
                    scope.launch { ShortcutPinContinuation(this@ItemRepositoryImpl, item).invokeSuspend() }
                }
            }
        }
        if (removed.isNotEmpty()) {
            for (item in removed) {
                if (item is ActivityIconTarget && item.isPinned() && !item.isCached) {
                    scope.launch { unpinShortcut(item) }
                }
            }
        }
    }

    /**
     * The flow is: start the creator's config activity, suspend until a result arrives for request
     * code 5402, then turn it into an item. Missing activity or result throws
     * ShortcutCreationException code 2. A start failure is wrapped as "config failed". Any non-OK
     * result, or OK with null data, ends as UserCanceledShortcutCreationException(0).
     */
    suspend fun createShortcutFromConfigActivity(creator: ConfigShortcut): ActivityIconTarget {
        val activity = activityProvider.awaitActivity().get()
            ?: throw ShortcutCreationException(2, "no activity found", null)
        try {
            startShortcutConfig(activity, creator)
        } catch (e: NougatShortcutOpException) {
            throw ShortcutCreationException("config failed", e)
        }
        val result = activityProvider.awaitActivityResult(5402)
            ?: throw ShortcutCreationException(2, "no result found", null)
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A pin request carried in the result takes priority; only when it is absent (or
                // the build lacks pin requests) is the intent stored as a legacy shortcut.
                if (BuildFlags.hasPinRequests) {
                    // The typed getParcelableExtra overload is used where the build flag allows
                    // it; otherwise the untyped generic form is used.
                    val request = if (BuildFlags.hasTypedParcelables) {
                        data.getParcelableExtra(
                            "android.content.pm.extra.PIN_ITEM_REQUEST",
                            LauncherApps.PinItemRequest::class.java
                        )
                    } else {
                        data.getParcelableExtra<LauncherApps.PinItemRequest>("android.content.pm.extra.PIN_ITEM_REQUEST")
                    }
                    if (request != null) {
                        return acceptPinRequest(request)
                    }
                }
                return database.runTransaction(11) { repository.addLegacyShortcut(data, false) }
            }
        }
        throw UserCanceledShortcutCreationException(0)
    }

    /**
     * On shortcut builds, if SesameFrontend yields ShortcutInfo, the shortcut is stored as a
     * Nougat shortcut on the IO dispatcher and action and options are not used. Otherwise a Sesame
     * row is added in transaction 13 with them.
     */
    suspend fun createSesameShortcut(
        shortcut: SesameShortcut,
        action: ShortcutAction? = null,
        options: ShortcutOptions? = null
    ): ActivityIconTarget {
        val nougatShortcut = if (BuildFlags.hasShortcuts) {
            SesameFrontend.getShortcutInfo(sesameHelper.context, shortcut)?.let {
                ShortcutItem(sesameHelper.dispatcher, launcherAppsManager, it)
            }
        } else {
            null
        }
        if (nougatShortcut == null) {
            return database.runTransaction(13) { repository.addSesameShortcut(shortcut, action, options) }
        }
        return withContext(Dispatchers.IO) { repository.addNougatShortcut(nougatShortcut) }
    }

    suspend fun unpinShortcut(item: ActivityIconTarget) {
        changePinnedState(item, false)
    }

    /**
     * For a creator owned by another user, the config intent comes from LauncherApps. A
     * SecurityException there becomes a null sender, which is turned into SendIntentException, so
     * both failures end in the same toast and a normal return rather than an exception.
     */
    fun startShortcutConfig(activity: ActivityHost, creator: ConfigShortcut) {
        // Config activities of other profiles are started through LauncherApps
        if (BuildFlags.hasPinRequests && creator.owner.user != userHandleResolver.myUser && creator is ConfigActivityShortcut) {
            val info = creator.activityInfo
            val intentSender = try {
                launcherAppsManager.launcherApps.getShortcutConfigActivityIntent(info)
            } catch (e: SecurityException) {
                null
            }

            try {
                activity.startIntentSenderForResult(intentSender ?: throw IntentSender.SendIntentException(), 5402, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                Toast.makeText(activity, activity.getString(R.string.error_app_not_available), Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Same-user creators get an explicit CREATE_SHORTCUT intent. ActivityNotFoundException and
        // SecurityException are both rethrown as NougatShortcutOpException(1), which
        // createShortcutFromConfigActivity wraps as "config failed".
        val createIntent = Intent("android.intent.action.CREATE_SHORTCUT")
            .setComponent(creator.componentName)
        try {
            activity.startActivityForResult(createIntent, 5402)
        } catch (e: ActivityNotFoundException) {
            throw NougatShortcutOpException(1, null, e)
        } catch (e: SecurityException) {
            throw NougatShortcutOpException(1, null, e)
        }
    }

    /**
     * An existing ActivityIconTarget passes through unchanged; Sesame actions, Sesame shortcuts
     * and config creators are turned into new items. Any other request type throws
     * SwitchCaseException carrying the item's text. The result is added to the transaction only
     * when one is given.
     */
    suspend fun resolveShortcutItem(item: IconRequest, transaction: ChangeEvent?): ActivityIconTarget {
        val shortcutItemInfo = when (item) {
            is ActivityIconTarget -> item
            is SesameShortcutAction -> createSesameShortcut(item.shortcut)
            is ShortcutItem2 -> createSesameShortcut(item.shortcut, item.action)
            is ConfigShortcut -> createShortcutFromConfigActivity(item)
            else -> throw SwitchCaseException(item.toString())
        }
        transaction?.add(shortcutItemInfo)
        return shortcutItemInfo
    }

    suspend fun getShortcutItem(title: String, uri: Uri): ActivityIconTarget {
        return database.runTransaction(24) { repository.addUriShortcut(title, uri) }
    }

    fun onStart() {}

    /**
     * The keys are profile-qualified shortcut ids. The refresh is started by constructing
     * LauncherViewModel with those keys and the dependencies from updateDependencies.
     */
    fun updateNougatShortcuts(keys: Set<ProfileUserKey>) {
        Logger.debug("updating nougat shortcuts: $keys")
        val deps = updateDependencies
        LauncherViewModel(
            true,
            false,
            keys,
            deps.context,
            deps.launcherAppsManager,
            deps.repository,
            deps.database,
            deps.iconCache,
            deps.scope
        )
    }

    /**
     * Lists the shortcut entries that can be offered for an item. For ItemRecord, config-activity
     * items come first, followed by the record's loaded shortcuts. A null load counts as empty.
     */
    suspend fun collectShortcutActions(item: IconRequest): Collection<IconRequest> {
        when (item) {
            is ItemRecord -> {
                // When bit 0x1000 of updateTime is set, the config-activity lookup through
                // LauncherApps is skipped entirely.
                val configShortcuts: List<IconRequest> = if (item.updateTime and 0x1000 == 0x1000) {
                    emptyList()
                } else {
                    withContext(Dispatchers.IO) { launcherAppsManager.getConfigActivityItems(item) }
                }
                val shortcuts = item.loadShortcuts(repository) ?: emptyList()
                return configShortcuts + shortcuts
            }
            is ActivityIconTarget, is FeatureAware -> {
                return item.loadShortcuts(repository) ?: emptyList()
            }
            is SesameShortcutAction -> {
                // Only sms, email and call actions become entries. For example, actions with
                // categories call, web and email yield two ShortcutItem2s, for the call and the
                // email.
                return item.shortcut.actions
                    .filter { it.category == "sms" || it.category == "email" || it.category == "call" }
                    .map {
                        ShortcutItem2(
                            item.shortcut,
                            it,
                            sesameActionResources.iconProvider,
                            sesameActionResources.labelProvider
                        )
                    }
            }
            else -> return emptyList()
        }
    }

    /**
     * Cached targets that are not yet pinned get pinned; an empty item set returns before
     * iterating.
     */
    override fun onSetsChanged(
        packages: Set<*>,
        items: Set<*>,
        profileWeb: Set<*>
    ) {
        if (items.isEmpty()) return

        for (item in items) {
            if (item is ActivityIconTarget && item.isCached && !item.isPinned()) {
                scope.launch { changePinnedState(item, true) }
            }
        }
    }

    /**
     * Only the legacy INSTALL_SHORTCUT broadcast is handled. Its intent is stored with
     * addLegacyShortcut's flag set to true, while config-activity results pass false.
     */
    override fun onReceive(intent: Intent, action: String?) {
        if (action != "com.android.launcher.action.INSTALL_SHORTCUT") return
        scope.launch {
            database.runTransaction(11) { repository.addLegacyShortcut(intent, true) }
        }
    }

    /**
     * Accepts only valid requests of the shortcut type; any other combination throws code 2 with
     * both values in the message. The key pairs the shortcut id with its user handle. Storing is
     * bounded by 10 000 ms, and a timeout also throws code 2.
     */
    suspend fun acceptPinRequest(request: LauncherApps.PinItemRequest): ActivityIconTarget {
        val type = request.requestType
        val isValid = request.isValid
        if (!isValid || type != LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            throw ShortcutCreationException(2, "Invalid pin item request: Type: $type, isValid: $isValid", null)
        }

        val shortcutInfo = request.shortcutInfo
            ?: throw ShortcutCreationException(2, "Pin item request doesn't have shortcut", null)
        val key = ShortcutKey(shortcutInfo.id, shortcutInfo.userHandle)
        return withTimeoutOrNull(10000L) {
            repository.addPinnedShortcut(request, shortcutInfo, key)
        } ?: throw ShortcutCreationException(2, "timeout", null)
    }

    /**
     * Takes the pending shortcut in transaction 12. Returns null when there is none. The item is
     * returned unplaced when it needs no placement or when no free slot is found. Otherwise it is
     * placed in the first free slot and the add is announced on the main dispatcher.
     */
    suspend fun addPendingShortcut(): ActivityIconTarget? {
        val (item, needsPlacement) = database.runTransaction(12) { repository.takePendingShortcut() }
        if (item == null) return null
        if (!needsPlacement) return item
        val slot = slotFinder.findFreeSlots(item).firstOrNull() ?: return item
        itemPlacer.place(item, slot, true)
        return withContext(Dispatchers.Main) {
            repository.notifyItemAdded(item)
            item
        }
    }

    /**
     * Returns early when the item already has the wanted state.
     */
    suspend fun changePinnedState(shortcutItemInfo: ActivityIconTarget, pinShortcut: Boolean) {
        Logger.debug("changeShortcutPinnedState: shortcutItemInfo=$shortcutItemInfo, pinShortcut=$pinShortcut")
        if (shortcutItemInfo.isPinned() == pinShortcut) {
            return
        }

        // Items of a non-zero type can only be unpinned: asking to pin one fails require with
        // IllegalArgumentException, and unpinning deletes its row in transaction 10.
        if (shortcutItemInfo.type != 0) {
            require(!pinShortcut)
            database.runTransaction(10) { repository.deleteItem(shortcutItemInfo) }
            return
        }

        // Without shortcut support, type-0 items are left as they are.
        if (!BuildFlags.hasShortcuts) {
            return
        }

        // After the system pin change on the IO dispatcher, only this shortcut's key is refreshed,
        // with its user converted to the profile serial number.
        val key = shortcutItemInfo.shortcutKey
        withContext(Dispatchers.IO) {
            launcherAppsManager.setShortcutPinned(key, shortcutItemInfo, pinShortcut)
        }
        updateNougatShortcuts(setOf(ProfileUserKey(key.id, userHandleResolver.getSerialNumber(key.user))))
    }

    /**
     * Only the updated flag matters; initial is ignored, and nothing happens on builds without
     * shortcuts.
     */
    fun onConfigChanged(updated: Boolean, initial: Boolean) {
        if (updated && BuildFlags.hasShortcuts) {
            scope.launch { updateNougatShortcuts(repository.getNougatShortcutKeys()) }
        }
    }

    /**
     * Despite the name, this changes the item's cached flag, not its pin. It does nothing when
     * isCached already equals newState; otherwise it writes in transaction 14 and notifies the
     * change on the main dispatcher.
     */
    suspend fun setPinnedState(item: ActivityIconTarget, newState: Boolean): ActivityIconTarget {
        if (item.isCached == newState) return item

        database.runTransaction(14) { repository.updateCachedState(item, newState) }
        return withContext(Dispatchers.Main) {
            repository.notifyItemChanged(item)
            item
        }
    }

    override fun getKoin(): KoinScope = KoinContainer.get()

    /** New remote config values: the stored app shortcuts are brought up to date. */
    override fun onSettingsRefreshed() = onConfigChanged(true, false)

    /**
     * The factory of shortcut rows (ShortcutFactory, from the container when first asked for): the
     * transaction blocks that add a URI or Sesame shortcut build their rows with it (DialogActionRunner
     * case 10, DialogAction case 7, FolderCreator).
     */
    @JvmField
    val shortcutFactory: java.util.function.Supplier<ShortcutFactory> = object : java.util.function.Supplier<ShortcutFactory> {
        // Resolved from the container on the first get; later gets return that same instance.
        private val factory by lazy { KoinContainer.get().koin.get<ShortcutFactory>(ShortcutFactory::class) }

        override fun get(): ShortcutFactory = factory
    }

    /** [shortcutFactory] under the name DialogAction reads it by. */
    @JvmField
    val shortcutProvider: java.util.function.Supplier<ShortcutFactory> = shortcutFactory

    /** The Sesame integration, whose recent shortcuts the shortcut picker (LoadShortcuts) offers. */
    @JvmField val integration: ItemMapper = sesameHelper

    /** The user profiles (UserHandleResolver): the shortcut picker reads the launcher's own user's serial. */
    @JvmField val userProfiles: BroadcastListener = userHandleResolver

    /**
     * LauncherApps' side of the launcher (ShortcutCallback), through which the shortcut picker lists the apps'
     * shortcut config activities, with the factories of their items.
     */
    fun getLauncherAppsCallback(): ShortcutCallback {
        // Both factories are installed together from one ComponentHost, so a non-null config
        // factory means this setup has already run and later calls only return the callback.
        if (launcherAppsManager.configActivityShortcutFactory == null) {
            val host = KoinContainer.get().koin.get<ComponentHost>()
            launcherAppsManager.configActivityShortcutFactory = ConfigActivityShortcutFactory(host)
            launcherAppsManager.legacyShortcutFactory = LegacyShortcutFactory(host)
        }
        return launcherAppsManager
    }

    /** Makes the items of the stored shortcuts (ComponentBinding.createWrapper's ActivityIconTarget). */
    fun getPinnedShortcutFactory(): ComponentBinding = KoinContainer.get().koin.get<ComponentBinding>()

    /** The Shortcut table's DAO. */
    fun getShortcutDao(): ShortcutDao = KoinContainer.get().koin.get<dralalio.launcher.savesystem.Database>().getShortcutDao()

    /** The launcher's settings, as the shortcut initialization (ShortcutInitializer) reads them. */
    val prefs: SharedPreferences
        get() = settings

    /** Whether the launcher may read the apps' shortcuts now (it is the default home app). */
    fun isShortcutApiReady(): Boolean = launcherAppsManager.hasShortcutAccess()

    /** [isShortcutApiReady], asked again once the initialization has given the system time to grant access. */
    fun isShortcutApiReadyAfterWait(): Boolean = launcherAppsManager.hasShortcutAccess()

    /**
     * What the pin-request flow starts before it accepts a request (PinShortcutCreator): the debounced
     * [addPendingShortcut], which stores and places the shortcut once the system has pinned it.
     */
    val installReceiver: Debouncer
        get() = updateDebouncer

    companion object

    /** The icon assistant (FolderCreator reads its auto-apply setting), from the container. */
    @JvmField val assistantManager: AssistantIconManager = KoinContainer.get().koin.get()

    /** The icon-pack manager (FolderCreator asks it for the pack in use), from the container. */
    @JvmField val iconPackManager: SettingsCallback = KoinContainer.get().koin.get()

    /**
     * Makes a new pop-up folder: FolderCreator (kind 0) stores its row, named and coloured, through the
     * transaction's change collector, which files its item in the model (the sync then tells the home
     * screen). The folder, or null when its row could not be stored. (ProUpsell.addItemToFolder puts it
     * where the user chose.)
     */
    suspend fun loadShortcutList(): ActivityIconTarget? {
        // The collected result is cast to EntryPair, and its first element to a nullable
        // ActivityIconTarget; a result of another type throws ClassCastException.
        val created = database.runCollecting(15) { collector -> FolderCreator(this, 0).invoke(collector) } as EntryPair<*, *>
        return created.first as ActivityIconTarget?
    }

    /** The parts of the Nougat shortcut initialization (ShortcutInitializer). */
    val components: NougatShortcutComponents by lazy {
        // Built on first access from the application context, so holding it does not keep an
        // activity alive.
        NougatShortcutComponents(updateDependencies.context.applicationContext, settings, iconCache, launcherAppsManager)
    }

    /** The parts of its later looks at the pinned shortcuts ([components]: the settings as cache, LauncherApps as api). */
    val syncDeps: NougatShortcutComponents
        get() = components

    /** Who hears of the packages whose pinned shortcuts changed: this repository, which refreshes their rows. */
    val changeListener: ItemRepositoryImpl
        get() = this

    /**
     * Entry point for pinned-shortcut changes: the changed keys are refreshed through
     * updateNougatShortcuts.
     */
    fun notifyChanged(changes: Set<ProfileUserKey>) = updateNougatShortcuts(changes)

    /** The full look at the pinned shortcuts (ShortcutInitializer's first run), as ScopedSuspendCoroutine runs it. */
    val delegate: PinnedShortcutsImport
        get() = with(components) { PinnedShortcutsImport(appContext, settings, resources, packageManager, iconCache) }

    /**
     * Kotlin runs initializers in declaration order, so this block sees the debouncer, the
     * suppliers and the container-backed fields already assigned when ShortcutInitializer starts;
     * components is still built lazily.
     */
    init {
        if (BuildFlags.hasShortcuts) {
            scope.launch { ShortcutInitializer(this@ItemRepositoryImpl).initialize() }
        }
    }
}
