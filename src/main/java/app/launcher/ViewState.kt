/*
 * Keeps the home screen's sorted item list up to date and drives the floating button's tap and
 * swipe. The list holds app rows from three providers, plus the at-a-glance card, media player,
 * widget stack, suggestions and tutorial cards. Every entry is placed by hsiComparator, so hsiList
 * stays sorted by it. Small changes are patched with a binary search and a matching adapter
 * notification. Batches of eight or more items, or a preference change, rebuild the whole list
 * instead. The constructor reads the settings and must build the list before it registers the
 * listeners; onDestroy removes those same registrations.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.ThemeController as ThemeManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Home screen state that owns hsiList (inherited from HomeItemsHolder) and answers the model,
 * preference, display, media, clock and tutorial callbacks it registers for in init. The singleton
 * entries (at-a-glance, media player, widget stack, suggestions) are kept in fields as well as in
 * the list, so they can be found and replaced later.
 */
class HomeViewState(
    val homeAdapter: HomeAdapter,
    fabControllerDependencies: FabControllerDependencies,
    val deviceProfile: BillingState,
    val launcher: AppLauncher,
    val packageRepository: PackageRepository,
    val analytics: IconComponent,
    val appUsageTracker: AppUsageTracker,
    val router: ScreenRouter,
    val statusRepository: StatusRepository,
    val displayController: DisplayController,
    val tutorialManager: TutorialManager,
    val accountInfo: ConfigHolder3,
    val tutorialCardFactory: TutorialCardFactory,
    val mediaPlayerDependencies: MediaPlayerDependencies,
    val atAGlanceDependencies: AtAGlanceDependencies,
    val suggestionsRepository: SuggestionsRepository,
    host: HomeHost,
    private val mediaSessionMonitor: MediaSessionMonitor,
    favoriteAppsDependencies: FavoriteAppsDependencies,
    recentAppsDependencies: RecentAppsDependencies,
    mostUsedAppsDependencies: MostUsedAppsDependencies
) : HomeItemsHolder(host, intArrayOf(4, 6, 9, 1, 7, 10, 11, 5, 14)), WidgetStackHost, WidgetSelectionHost,
    TutorialProvider, SharedPreferences.OnSharedPreferenceChangeListener, AppsChangeListener, ItemGroupListener,
    MediaSessionListener, FabActionHandler, TimeTickListener, FabIconSource, DisplayChangeListener,
    SelectionListener, SearchQueryListener, GlanceObserver, CardList, FontSettingsListener {

    /**
     * The media player and a widget stack holding a widget from the same app are never shown
     * together. updateMediaPlayer and replaceWidgets both use this test, which compares each
     * widget's provider package with the session controller's package.
     */
    companion object {
        @JvmStatic
        fun widgetStackContainsPackage(stack: WidgetStackHsi, session: MediaSessionInfo): Boolean {
            return (stack.widgets as Iterable<*>).any {
                (it as WidgetInfo).provider.packageName == session.mediaController.packageName
            }
        }
    }

    /**
     * The at-a-glance card now in hsiList. updateAtAGlance replaces it as a whole, because its
     * height depends on whether the media player is shown.
     */
    var atAGlanceHsi: AtAGlanceHsi? = null
    var suggestionsHsi: SuggestionsHsi? = null
    /**
     * Changed only through replaceMediaPlayerHsi, which also detaches the old card's controller
     * callback and palette observer.
     */
    var mediaPlayerHsi: MediaPlayerHsi? = null
    var mediaPlayerObserver: MediaPlayerObserver? = null
    var fabIcon: FabIcon? = null
    /**
     * Highest position among the current widgets. For positions 0, 3 and 1 it holds 3. It is set
     * in both rebuildHsiList and replaceWidgets.
     */
    var maxWidgetPosition = 0
    /**
     * Null whenever the model has no widgets. replaceWidgets clears it after removing the stack
     * from hsiList.
     */
    var widgetStack: WidgetStackHsi? = null
    var selectedWidget: WidgetInfo? = null

    val fabController: FabController
    val recentAppsProvider: RecentAppsProvider
    val mostUsedAppsProvider: MostUsedAppsProvider
    /**
     * Read once in init. Each list rebuild and each incremental app update checks it to request
     * the most-used tutorial again.
     */
    var showMostUsedTutorial: Boolean
    /**
     * The providers in the order they are asked. When two providers offer the same app, the one
     * earlier in this order wins, both in rebuildHsiList and in updateAppHsis.
     */
    val hsiProviders: List<HsiProvider>
    var showClock: Boolean
    var showCalendar: Boolean
    /**
     * The order of hsiList. Every insertion goes through it, via binarySearch or
     * Utils.insertSorted, so the list stays sorted and binary searches on it stay valid.
     */
    val hsiComparator: HsiComparator
    var hideDesktopLabels: Boolean
    var showMediaPlayer: Boolean

    /**
     * Brings the app rows up to date with their apps' state (a paused profile, a suspended app); made
     * before init, whose rebuildHsiList reads it for the favourites already kept.
     */
    val hsiTransformer: DefaultHsiTransformer by lazy { DefaultHsiTransformer(context) }

    /**
     * The order of steps matters here. The providers and every settings field must be set before
     * rebuildHsiList, which reads hsiProviders, hsiComparator, hideDesktopLabels,
     * showMostUsedTutorial, showClock and showCalendar.
     */
    init {
        fabController = FabController(
            this, this,
            fabControllerDependencies.coroutineScope,
            fabControllerDependencies.repository,
            fabControllerDependencies.dispatcher,
            fabControllerDependencies.itemsProvider,
            fabControllerDependencies.settings,
            fabControllerDependencies.appLookup,
            fabControllerDependencies.context,
            fabControllerDependencies.prefs,
            fabControllerDependencies.refresher,
            fabControllerDependencies.launcherState,
            fabControllerDependencies.settingsProvider,
            fabControllerDependencies.itemRegistry,
            fabControllerDependencies.layoutInflater,
            fabControllerDependencies.iconFactory,
            fabControllerDependencies.calendarSource,
            fabControllerDependencies.contextHolder,
            fabControllerDependencies.analytics,
            fabControllerDependencies.memoryHost
        )
        val favoriteAppsProvider = FavoriteAppsProvider(
            this, favoriteAppsDependencies.ioDispatcher, favoriteAppsDependencies.appScope
        )
        recentAppsProvider = RecentAppsProvider(
            this, recentAppsDependencies.appScope, recentAppsDependencies.prefs, recentAppsDependencies.ioDispatcher
        )
        val homeScreen = homeScreen()
        mostUsedAppsProvider = MostUsedAppsProvider(
            this,
            mostUsedAppsDependencies.ioDispatcher,
            mostUsedAppsDependencies.appScope,
            mostUsedAppsDependencies.context,
            mostUsedAppsDependencies.appsRepository,
            mostUsedAppsDependencies.deviceProfile,
            mostUsedAppsDependencies.userManager,
            mostUsedAppsDependencies.usageStatsSource,
            mostUsedAppsDependencies.packageRepository,
            homeScreen,
            mostUsedAppsDependencies.tutorialManager,
            mostUsedAppsDependencies.launchCounter,
            mostUsedAppsDependencies.timeProvider,
            mostUsedAppsDependencies.workScheduler
        )
        // These preferences are read before the first build. After that, only
        // onSharedPreferenceChanged updates them.
        showMostUsedTutorial = prefs.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true)
        // listOfNotNull drops the leading null, which leaves three providers: most used,
        // favourites, recent.
        hsiProviders = listOfNotNull<HsiProvider>(null, mostUsedAppsProvider, favoriteAppsProvider, recentAppsProvider)
        showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true)
        showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true)
        hsiComparator = HsiComparator(12)
        hideDesktopLabels = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
        showMediaPlayer = prefs.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)

        // The first registration. onDestroy undoes each of these registrations one by one.
        statusRepository.listeners.register(this)
        (model as HomeModel).feedListeners.add(this)
        (model as HomeModel).itemListeners.add(this)
        // The initial build also creates the at-a-glance card and the widget stack, and it does
        // not push items to the screen.
        rebuildHsiList(true)
        (mediaSessionMonitor as MediaSessionMonitorImpl).queue.register(this)
        (displayController as DisplayControllerImpl).listeners.register(this)
        prefs.registerOnSharedPreferenceChangeListener(this)
        appUsageTracker.listeners.add(this)
        (atAGlanceDependencies.clockDisplay as ClockDisplay).listeners.add(this)
        DelayUtils.observe(deviceProfile, this)
        tutorialManager.host = this
        attach()
        // Starts counting the most used apps. onEnter repeats this each time the home screen comes
        // back.
        mostUsedAppsProvider.load()
    }

    /**
     * Wraps the widgets in one stack entry. When the billing state is not premium, only the first
     * widget is kept. The clock area height is passed only while the clock is swapped into the
     * widget's place; otherwise 0 is passed.
     */
    fun createWidgetStackHsi(widgets: List<*>): WidgetStackHsi {
        // Without a large screen only the first widget is shown
        val shownWidgets = if (!deviceProfile.isPremium()) widgets.take(1) else widgets
        val layout = layoutInfo as HomeLayoutInfo
        val clockAreaHeight = if (layout.swapClockWithWidget) layout.clockAreaHeight else 0
        val fillScreen = prefs.getBoolean("dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN", false)
        return WidgetStackHsi(shownWidgets, clockAreaHeight, fillScreen, this, this)
    }

    /**
     * True only when the preference is on, the model has highlighted apps and hsiList already
     * holds a MOST_USED entry. Any tutorial other than the most-used explanation fails the
     * require.
     */
    override fun shouldShowTutorial(tutorial: Tutorial): Boolean {
        require(tutorial == Tutorial.MOST_USED_EXPLANATION)
        var show = false
        if (showMostUsedTutorial && !(model as HomeModel).highlightedApps.isEmpty()) {
            if (hsiList.any { (it as KeyedHsi).deviceKind == HsiType.MOST_USED }) {
                show = true
            }
        }
        return show
    }

    /**
     * Decides whether the media player card is shown, kept, refreshed or rebuilt. The preference
     * turned off, or the session gone, removes the card. The same session id only refreshes the
     * playback state. A different session builds a new card, unless the widget stack holds a
     * widget of that app.
     */
    fun updateMediaPlayer(session: MediaSessionInfo?) {
        val current = mediaPlayerHsi
        if (!showMediaPlayer) {
            replaceMediaPlayerHsi(null)
            return
        }
        if (current != null) {
            if (session == null) {
                replaceMediaPlayerHsi(null)
                return
            }
            if (current.sessionId == session.sessionId) {
                current.playbackState = session.playbackState
                // The progress is redrawn only when the card has no update pending and is not
                // animating, so a running animation is not interrupted.
                if (current.pendingUpdate == null && !current.isAnimating()) {
                    current.updateProgress()
                    current.notifyChanged(false)
                }
                return
            }
        }
        var newHsi: MediaPlayerHsi? = null
        if (session != null) {
            val stack = widgetStack
            // The media player is left out while a widget of the same app is shown
            if (!(stack != null && widgetStackContainsPackage(stack, session))) {
                val homeScreen = homeScreen()
                val dependencies = mediaPlayerDependencies
                newHsi = MediaPlayerHsi(
                    session, this, homeScreen,
                    dependencies.context,
                    dependencies.settingsStore,
                    dependencies.notifier,
                    dependencies.scheduler,
                    dependencies.theme
                )
            }
        }
        // newHsi may be null here, for a null session or a blocked app; in that case any current
        // card is removed.
        replaceMediaPlayerHsi(newHsi)
    }

    override fun onExit() {
        super.onExit()
        widgetsPanel().close()
    }

    /** The home screen comes back (from the all-apps list, a launched app): the most used apps are counted anew. */
    override fun onEnter() {
        super.onEnter()
        mostUsedAppsProvider.load()
    }

    /**
     * Re-runs the transformer on app rows whose package or user is listed, for example after a
     * profile is paused. Each row keeps its index, so only a change notification is sent, and only
     * while the screen is active.
     */
    fun refreshLaunchableHsis(packageNames: List<*>, users: List<*>) {
        val active = isActive()
        val size = hsiList.size
        for (i in 0 until size) {
            val hsi = hsiList[i]
            if (hsi is LaunchableHsi) {
                val app = hsi.app
                if (packageNames.contains(app.packageName) || users.contains(app.user)) {
                    hsiList[i] = (hsiTransformer as DefaultHsiTransformer).transform(hsi)
                    if (active) {
                        homeScreen().itemAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun widgetStackMaxPosition(): Int {
        return maxWidgetPosition
    }

    /**
     * Inserts, replaces or removes one entry at the slot hsiComparator gives it. A search miss
     * always inserts, whatever the action. A hit replaces the entry on ADD or drops it on REMOVE.
     */
    fun updateHsi(hsi: Hsi?, action: HsiUpdate) {
        require(hsi is KeyedHsi)
        val active = isActive()
        // binarySearch returns minus (insertion point + 1) on a miss. A result of -3 gives slot 2.
        var index = Collections.binarySearch(hsiList, hsi, hsiComparator)
        val adapter: RecyclerView.Adapter<*> = homeAdapter
        if (index < 0) {
            if (index < 0) {
                index = -(index + 1)
            }
            if (index < 0) {
                index = -(index + 1)
            }
            hsiList.add(index, hsi)
            if (active) {
                adapter.notifyItemRangeInserted(index, 1)
            }
        } else {
            when (action) {
                HsiUpdate.ADD -> {
                    val old = hsiList[index]
                    hsiList[index] = hsi
                    // A replaced entry with the same item id and kind sends no notification, so an
                    // unchanged card is not rebound.
                    if (active && (old.itemId != hsi.itemId || !old.isSameKind(hsi))) {
                        adapter.notifyItemChanged(index)
                    }
                }
                HsiUpdate.REMOVE -> {
                    hsiList.removeAt(index)
                    if (active) {
                        adapter.notifyItemRangeRemoved(index, 1)
                    }
                }
                else -> {}
            }
        }
    }

    /** The home screen shows its item list as it stands; it has no scrollbar sections. */
    override suspend fun loadScreenContent(): ScreenContent {
        return ScreenContent(hsiList, emptyList<Any>())
    }

    override fun supportsDragging(): Boolean {
        return false
    }

    /** The floating button's tap and upward swipe (ReportController binds the tap, FabTouchListener the swipe). */
    override fun onBindButton(fab: FloatingActionButton) = onFabClick(fab)

    override fun onScroll(fab: FloatingActionButton, dy: Float): Boolean = onFabSwipe(fab, dy)

    /**
     * Tap on the floating button. Without allowsAppDrop it shows the upgrade dialog. Otherwise it
     * launches the first item of the first list feed, or runs the fallback action when that feed
     * is empty.
     */
    override fun onFabClick(button: FloatingActionButton) {
        val controller = fabController
        val app = (controller.launcherState as HomeModel).firstListFeed.items.firstOrNull() as AppItem?
        if (!controller.allowsAppDrop) {
            controller.iconFactory.showUpgradeDialog()
        } else if (app != null) {
            app.launch(launcher as LaunchHost, button)
        } else {
            UiUtils.runOnHost(controller.host, FabFallbackAction)
        }
    }

    /**
     * Swaps the widget stack for one built from the given widgets, or removes the stack when the
     * list is empty. The media player card is kept out while a widget of the same app is shown,
     * and is brought back once that widget's stack is gone.
     */
    fun replaceWidgets(widgets: List<*>) {
        val logger = LogProvider.logger
        val current = widgetStack
        var session: MediaSessionInfo? = null
        val currentWidgets = current?.widgets?.joinToString()
        logger.log("Replacing widget " + currentWidgets + " with " + widgets.joinToString())
        if (!widgets.isEmpty()) {
            val stack = createWidgetStackHsi(widgets)
            // maxOf throws on an empty list; the isEmpty check above keeps it safe.
            maxWidgetPosition = widgets.maxOf { (it as WidgetInfo).position }
            // The new stack sorts where the old one was, so ADD finds and replaces the old entry
            // instead of adding a second stack.
            updateHsi(stack, HsiUpdate.ADD)
            widgetStack = stack
            val media = mediaPlayerHsi
            if (media != null && widgetStackContainsPackage(stack, media.session)) {
                replaceMediaPlayerHsi(null)
            }
        } else {
            // With no widgets and no current stack there is nothing to undo.
            val stack = widgetStack ?: return
            updateHsi(stack, HsiUpdate.REMOVE)
            widgetStack = null
            if ((layoutInfo as HomeLayoutInfo).swapClockWithWidget) {
                // The swap has no widget to swap with. This write reaches
                // onSharedPreferenceChanged, because this object is registered on prefs, and that
                // handler starts SwapClockWithWidgetTask.
                PreferenceUtils.putBoolean(prefs, "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET", false)
            }
            val listener = NotificationListener.instance
            if (listener != null) {
                val media = listener.activeMedia()
                if (media != null) {
                    session = media.session
                }
            }
            // The media player is restored only when the active session's app was in the removed
            // stack, since only then was it hidden because of that stack.
            if (session != null && widgetStackContainsPackage(stack, session)) {
                updateMediaPlayer(session)
            }
        }
    }

    /**
     * Builds hsiList from scratch: app rows from each provider, then the singleton cards inserted
     * in sorted order, then the tutorial cards. When initial is true it also creates the
     * at-a-glance card and the widget stack, and it skips pushing to the screen.
     */
    fun rebuildHsiList(initial: Boolean) {
        val list = ArrayList<Hsi>()
        for (provider in hsiProviders) {
            // The duplicate check only looks at entries from earlier providers. size is taken
            // before this provider adds its own entries.
            val size = list.size
            for (app in provider.apps()) {
                var i = 0
                while (i < size) {
                    val existing = list[i]
                    if (existing is AppHsi && existing.app == app) {
                        break
                    }
                    i++
                }
                // The loop ran to the end without a match, so no earlier provider has shown this
                // app.
                if (i == size) {
                    val appHsi = provider.createHsi(app)
                    if (appHsi != null) {
                        val hsi: Hsi = (hsiTransformer as DefaultHsiTransformer).transform(appHsi) as AppHsi
                        if (hideDesktopLabels) {
                            // Flag 2 hides the label
                            hsi.setFlags(hsi.getFlags() or 2)
                        }
                        list.add(hsi)
                    }
                }
            }
        }
        // Only the first build creates these two. Later rebuilds reuse the fields, which the other
        // methods keep up to date.
        if (initial) {
            atAGlanceHsi = createAtAGlanceHsi()
            val widgets = (model as HomeModel).feedGroup.items
            if (!widgets.isEmpty()) {
                widgetStack = createWidgetStackHsi(widgets)
                maxWidgetPosition = widgets.maxOf { (it as WidgetInfo).position }
            }
        }
        val atAGlance = atAGlanceHsi
        val comparator = hsiComparator
        if (atAGlance != null) {
            Utils.insertSorted(list, atAGlance, comparator)
        }
        val mediaPlayer = mediaPlayerHsi
        if (mediaPlayer != null) {
            Utils.insertSorted(list, mediaPlayer, comparator)
        }
        val stack = widgetStack
        if (stack != null) {
            Utils.insertSorted(list, stack, comparator)
        }
        val suggestions = suggestionsHsi
        if (suggestions != null) {
            Utils.insertSorted(list, suggestions, comparator)
        }
        // A fresh copy replaces the list, so the adapter gets a new list and not the builder.
        hsiList = ArrayList(list)
        // setItems sends the whole list to the screen only after the first build and only while
        // the screen is active.
        if (!initial && isActive()) {
            homeScreen().setItems(hsiList, false)
        }
        val showTutorial = showMostUsedTutorial
        val tutorials = tutorialManager
        if (showTutorial) {
            tutorials.request(Tutorial.MOST_USED_EXPLANATION, this)
        }
        // The tutorial cards are added one by one through updateHsi, so each lands at its sorted
        // slot and is notified on its own.
        for (activeTutorial in tutorials.activeTutorials) {
            val cardFactory = tutorialCardFactory
            val context = this.context
            val tutorialContext = TutorialContext(context, activeTutorial, cardFactory)
            updateHsi(
                activeTutorial.provider.createTutorialHsi(activeTutorial.tutorial, tutorialContext),
                HsiUpdate.ADD
            )
            if (showMostUsedTutorial) {
                tutorials.request(Tutorial.MOST_USED_EXPLANATION, this)
            }
        }
    }

    override fun onAccountClick() {
        val destination = AccountDestination(accountInfo)
        Routing.open(router, destination)
    }

    /**
     * Upward swipe on the floating button; it always reports the swipe as handled. Special type 90
     * with premium starts a coin flip on the current icon. Without premium, and unless the special
     * type is 4, it defers to FabSwipeHandler. Otherwise it launches the first app of the second
     * list feed from a raised button and springs the button back.
     */
    override fun onFabSwipe(button: FloatingActionButton, velocity: Float): Boolean {
        val controller = fabController
        val app = (controller.launcherState as HomeModel).secondListFeed.items.firstOrNull() as AppItem?
        val specialApp = app as? SpecialAppItem
        val specialType: Int? = specialApp?.specialType
        val profile = controller.settingsProvider
        if (specialType == null || specialType != 90 || !(profile as FeatureFlags).isPremium()) {
            if (!(profile as FeatureFlags).isPremium() && (specialType == null || specialType != 4)) {
                UiUtils.runOnHost(controller.host, FabSwipeHandler(24, controller))
            } else {
                // The button is moved up by its own height while launch runs, then put back at
                // exactly the old y, so the launch receives the button in the raised position.
                val height = button.height
                val y = button.y
                val offset = height.toFloat()
                button.y = y - offset
                if (app != null) {
                    app.launch(launcher as LaunchHost, button)
                }
                button.y = button.y + offset
                // The spring starts at the swipe velocity and settles translationY at 0.
                val animation = SpringAnimation(button, DynamicAnimation.TRANSLATION_Y)
                animation.spring = controller.springForce
                animation.setStartVelocity(velocity)
                animation.animateToFinalPosition(0.0f)
            }
        } else {
            val icon = currentFabIcon()
            val palette: ColorPalette = (controller.themeManager as ThemeManager).palette
            if (icon != null) {
                // Only one flip runs at a time. If the button has no lifecycle owner, no job is
                // stored, and the next swipe tries again.
                val job = controller.coinFlipJob
                if (!(job != null && !job.isCompleted)) {
                    UiUtils.logEvent(controller.contextHolder, "coin_flipped")
                    controller.coinFlipJob = ViewTreeLifecycleOwner.get(button)?.lifecycleScope?.launch(
                        block = CoinFlipTask(controller, button, icon, palette, velocity, null)
                    )
                }
            }
        }
        return true
    }

    /**
     * Removes each registration made in init and clears the tutorial host, so nothing keeps
     * calling into this state.
     */
    override fun onDestroy() {
        super.onDestroy()
        (model as HomeModel).feedListeners.remove(this)
        (model as HomeModel).itemListeners.remove(this)
        (displayController as DisplayControllerImpl).listeners.unregister(this)
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        statusRepository.listeners.unregister(this)
        appUsageTracker.listeners.remove(this)
        (atAGlanceDependencies.clockDisplay as ClockDisplay).listeners.remove(this)
        (mediaSessionMonitor as MediaSessionMonitorImpl).queue.unregister(this)
        tutorialManager.host = null
    }

    /**
     * A layout change can alter the clock area height and the swap setting, so both the
     * at-a-glance card and the widget stack are rebuilt.
     */
    override fun onLayoutChanged() {
        updateAtAGlance()
        replaceWidgets((model as HomeModel).feedGroup.items)
    }

    override fun currentFabIcon(): FabIcon? {
        return fabIcon
    }

    /**
     * Adds or replaces the suggestions card when events come back. An empty result leaves any
     * existing card as it is. The weather state is optional and may be null.
     */
    suspend fun loadSuggestions() {
        val suggestions = suggestionsRepository.getUpcomingEvents(1)
        val status = statusRepository.weatherWidget?.weatherState?.getOrNull()
        if (!suggestions.isEmpty()) {
            val hsi = SuggestionsHsi(suggestions, status, SuggestionClickHandler(7, this))
            suggestionsHsi = hsi
            updateHsi(hsi, HsiUpdate.ADD)
        }
    }

    /**
     * Builds the at-a-glance card from the current layout. While the clock is swapped into the
     * widget's place, the clock is hidden and the fixed height -2 is passed. Otherwise, with the
     * media player shown, the clock area gives up the player's height plus twice its padding, but
     * never drops below the minimum.
     */
    fun createAtAGlanceHsi(): AtAGlanceHsi {
        val clockEnabled = showClock
        val layout = layoutInfo as HomeLayoutInfo
        val clockVisible = clockEnabled && !layout.swapClockWithWidget
        val calendarVisible = showCalendar
        val swapClockWithWidget = layout.swapClockWithWidget
        var height: Int
        if (layout.swapClockWithWidget) {
            height = -2
        } else {
            height = layout.clockAreaHeight
            if (mediaPlayerHsi != null) {
                // Make room for the media player, but never below the minimum height
                val minHeight = layout.minClockAreaHeight()
                if (height > minHeight) {
                    val context = this.context
                    val mediaHeight = Utils.dimenPx(
                        context,
                        if (context.resources.getBoolean(R.bool.show_large_media_widget))
                            R.dimen.media_artwork_size_large_layout
                        else
                            R.dimen.min_touch_target_size
                    )
                    // Example: clock area 600 px, minimum 300, player 144 and padding 16 leave 600
                    // - (32 + 144) = 424. With a clock area of 350 the result 174 is under the
                    // minimum, so 300 is used.
                    val remaining = height -
                        (Utils.dimenPx(context, R.dimen.home_media_player_padding) * 2 + mediaHeight)
                    height = if (remaining >= minHeight) remaining else minHeight
                }
            }
        }
        val homeScreen = homeScreen()
        val dependencies = atAGlanceDependencies
        return AtAGlanceHsi(
            clockVisible, calendarVisible, swapClockWithWidget, height, homeScreen,
            dependencies.context,
            dependencies.settings,
            dependencies.clockDisplay,
            dependencies.agenda,
            dependencies.lazyProvider,
            dependencies.playbackSource
        )
    }

    override fun onMediaSessionChanged(session: MediaSessionInfo?) {
        updateMediaPlayer(session)
    }

    /**
     * The only place mediaPlayerHsi changes. It detaches the old card, removes it from or puts the
     * new one into hsiList, updates the field and tells the panel whether a player is shown.
     * Passing the card already held does nothing.
     */
    fun replaceMediaPlayerHsi(hsi: MediaPlayerHsi?) {
        if (mediaPlayerHsi == hsi) {
            return
        }
        val current = mediaPlayerHsi
        if (current != null) {
            current.controller.unregisterCallback(current.controllerCallback)
            (current.themeManager as ThemeManager).paletteLiveData.removeObserver(current)
        }
        if (hsi != null) {
            updateHsi(hsi, HsiUpdate.ADD)
        } else {
            updateHsi(mediaPlayerHsi, HsiUpdate.REMOVE)
        }
        val previous = mediaPlayerHsi
        // The at-a-glance height depends only on whether a player is shown. It is rebuilt when
        // that changes, and not when one card replaces another. The field is set first so
        // createAtAGlanceHsi sees the new state.
        val replaced = previous != null && hsi != null
        mediaPlayerHsi = hsi
        if (!replaced) {
            updateAtAGlance()
        }
        val observer = mediaPlayerObserver
        if (observer != null) {
            (observer as HomePanel).setMediaPlayerShown(mediaPlayerHsi != null)
        }
    }

    override fun onBackPressed(): Boolean {
        widgetsPanel().close()
        return true
    }

    override fun currentSelectedWidget(): WidgetInfo? {
        return selectedWidget
    }

    override fun createTutorialHsi(tutorial: Tutorial, tutorialContext: TutorialContext): TutorialHsi {
        require(tutorial == Tutorial.MOST_USED_EXPLANATION)
        return (tutorialContext.cardFactory as TutorialCardFactory).create(
            tutorialContext,
            R.string.tutorial_recently_used,
            iconRes = R.drawable.ic_ip_act_clock,
            hsiType = HsiType.MOST_USED_TIP,
            onAction = TutorialDismissHandler(19, this)
        )
    }

    /**
     * Only mode 0 events count. A type 10 change refreshes the floating button's icon.
     */
    override fun onItemChanged(group: ChangeEvent, oldItem: AppItem?, newItem: AppItem?) {
        if (group.mode != 0) {
            return
        }
        if (group.type == 10) {
            fabController.updateFabIcon()
        }
    }

    /**
     * Providers hear about the change first, so the rows built afterwards reflect it. A call with
     * only added apps and no changed or removed ones does nothing.
     */
    override fun onAppsChanged(apps: Set<*>, removedApps: Set<*>, changedApps: Set<*>) {
        val hasChanged = !changedApps.isEmpty()
        val hasRemoved = !removedApps.isEmpty()
        if (!hasChanged && !hasRemoved) {
            return
        }
        for (provider in hsiProviders) {
            provider.onAppsChanged(apps, removedApps, changedApps)
        }
        val size = changedApps.size
        // More than eight changed and removed apps together trigger a full rebuild. For example, 5
        // removed and 4 changed make 9, which rebuilds, while 4 and 4 are patched one by one.
        if (removedApps.size + size > 8) {
            LogProvider.logger.log("updateHome")
            rebuildHsiList(false)
        } else {
            if (hasChanged) {
                // The highlighted apps are added too, since a change can move them. The
                // LinkedHashSet drops duplicates and keeps the order.
                val updated = LinkedHashSet<Any?>()
                updated.addAll(changedApps)
                updated.addAll((model as HomeModel).highlightedApps)
                updateAppHsis(updated)
            }
            if (hasRemoved) {
                updateAppHsis(removedApps)
            }
        }
    }

    /**
     * The home model's sets of apps changed (FeedRepository tells its feed listeners): the app usage tracker
     * relays the same round to [onAppsChanged], so nothing more is done here.
     */
    override fun onSetsChanged(added: Set<*>, removed: Set<*>, updated: Set<*>) {
    }

    /**
     * Rebuilds the at-a-glance card and puts it in place of the old one.
     */
    fun updateAtAGlance() {
        val old = atAGlanceHsi
        val updated = createAtAGlanceHsi()
        // When the card's sort position changes, ADD would not find the old entry and would insert
        // a second card. The old one is removed first.
        if (old != null && updated.glancePosition != old.glancePosition) {
            updateHsi(old, HsiUpdate.REMOVE)
        }
        updateHsi(updated, HsiUpdate.ADD)
        atAGlanceHsi = updated
    }

    /**
     * Patches the rows of the given apps one at a time. Eight or more apps rebuild the whole list
     * instead, and an empty collection does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateAppHsis(apps: Collection<*>) {
        LogProvider.logger.log("updateHome with " + apps.size + " items")
        if (apps.size >= 8) {
            rebuildHsiList(false)
        } else {
            if (apps.isEmpty()) {
                return
            }
            for (app in apps as Collection<AppItem>) {
                val active = isActive()
                var newHsi: Hsi? = null
                // The first provider that builds a row for the app wins. If none does, newHsi
                // stays null and any existing row is removed.
                for (provider in hsiProviders) {
                    val created = provider.createHsi(app) ?: continue
                    val hsi: Hsi = (hsiTransformer as DefaultHsiTransformer).transform(created) as AppHsi
                    if (hideDesktopLabels) {
                        hsi.setFlags(hsi.getFlags() or 2)
                    }
                    newHsi = hsi
                    break
                }
                var existing: AppHsi? = null
                var index = 0
                // A linear scan, because the old row may sort elsewhere than the new one. When
                // nothing matches, index ends at the list size.
                for (hsi in hsiList) {
                    if (hsi is AppHsi && hsi.app == app) {
                        existing = hsi
                        break
                    }
                    index++
                }
                val adapter: RecyclerView.Adapter<*> = homeAdapter
                if (newHsi == null) {
                    if (existing != null) {
                        hsiList.removeAt(index)
                        if (active) {
                            adapter.notifyItemRangeRemoved(index, 1)
                        }
                    }
                } else {
                    val comparator = hsiComparator
                    // The search runs while the old row is still in the list.
                    var position = Collections.binarySearch(hsiList, newHsi, comparator)
                    if (position < 0) {
                        position = -(position + 1)
                    }
                    if (existing == null) {
                        hsiList.add(position, newHsi)
                        if (active) {
                            adapter.notifyItemRangeInserted(position, 1)
                        }
                        continue
                    }
                    // Same slot: the row is replaced in place.
                    if (index == position) {
                        hsiList[index] = newHsi
                        if (active) {
                            adapter.notifyItemChanged(index)
                        }
                        continue
                    }
                    // If the old row sorted before the new one, removing it shifts the target down
                    // by one. For example, old at 2 and target 5 give final slot 4.
                    val order = comparator.compare(existing, newHsi)
                    hsiList.removeAt(index)
                    // Removing the old entry shifts the later positions by one
                    if (order < 0) {
                        position--
                    }
                    hsiList.add(position, newHsi)
                    if (active) {
                        // The row is redrawn, then moved from its old slot to its new one.
                        val homeScreenAdapter = homeScreen().itemAdapter
                        homeScreenAdapter.notifyItemChanged(index)
                        homeScreenAdapter.notifyItemMoved(index, position)
                    }
                }
            }
            // App changes can make most-used rows appear, so the tutorial is asked for again.
            if (showMostUsedTutorial) {
                val tutorial = Tutorial.MOST_USED_EXPLANATION
                tutorialManager.request(tutorial, this)
            }
        }
    }

    override fun onDisplayInfoChanged(info: DisplayInfo) {
        replaceWidgets((model as HomeModel).feedGroup.items)
        fabController.updateFabIcon()
    }

    override fun supportsSearch(): Boolean {
        return false
    }

    override fun onWidgetSelected(widget: WidgetInfo?) {
        selectedWidget = widget
    }

    /**
     * Each key touches only the part of the screen it affects. A null key, and keys not listed
     * here, are ignored.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key != null) {
            when (key) {
                "dralalio.launcher.key.GOOGLE_BUTTON",
                "dralalio.launcher.key.FAB_ICON_TYPE",
                "dralalio.launcher.key.FAB_CUSTOM_CHARACTERS" -> {
                    fabController.updateFabIcon()
                }
                "dralalio.launcher.key.SWAP_CLOCK_WITH_WIDGET" -> {
                    // The swap changes the layout, so the work runs in a coroutine task on this
                    // state's scope.
                    scope().launch(block = SwapClockWithWidgetTask(this, null))
                }
                "dralalio.launcher.key.HIDE_DESKTOP_LABELS" -> {
                    // The label flag is set while rows are built, so every app row is rebuilt.
                    hideDesktopLabels = prefs.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false)
                    rebuildHsiList(false)
                }
                "dralalio.launcher.key.HOME_WIDGET_STACK_FILL_SCREEN" -> {
                    replaceWidgets((model as HomeModel).feedGroup.items)
                }
                "dralalio.launcher.key.SHOW_CLOCK", "dralalio.launcher.key.SHOW_CALENDAR" -> {
                    showClock = prefs.getBoolean("dralalio.launcher.key.SHOW_CLOCK", true)
                    showCalendar = prefs.getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true)
                    updateAtAGlance()
                }
                "dralalio.launcher.key.SHOW_MEDIA_PLAYER" -> {
                    // The currently active session, if any, decides whether a card is shown once
                    // the setting changes.
                    showMediaPlayer = preferences.getBoolean("dralalio.launcher.key.SHOW_MEDIA_PLAYER", true)
                    var session: MediaSessionInfo? = null
                    val listener = NotificationListener.instance
                    if (listener != null) {
                        val media = listener.activeMedia()
                        if (media != null) {
                            session = media.session
                        }
                    }
                    updateMediaPlayer(session)
                }
                "dralalio.launcher.key.HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN" -> {
                    refreshWidgetStack()
                }
            }
        }
    }

    override fun onSelectionChanged(item: SelectableItem, state: SelectionState, animate: Boolean) {}

    /**
     * Rebinds the widget stack's row in place. Nothing happens when there is no stack or it is not
     * in the list.
     */
    fun refreshWidgetStack() {
        if (widgetStack != null) {
            val size = hsiList.size
            for (i in 0 until size) {
                if (hsiList[i] == widgetStack) {
                    homeScreen().itemAdapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }

    override fun onSearchQuery(source: QuerySource, query: CharSequence): Boolean {
        return false
    }

    /**
     * Rebinds the at-a-glance row. If the card is not in hsiList, an error is reported with the
     * list size.
     */
    fun refreshAtAGlance() {
        val size = hsiList.size
        for (i in 0 until size) {
            if (hsiList[i] == atAGlanceHsi) {
                homeScreen().itemAdapter.notifyItemChanged(i)
                return
            }
        }
        ErrorReporter.report(RuntimeException("AtAGlanceHsi not found, hsiList size: " + hsiList.size))
    }

    /**
     * Model changes for mode 0 groups. A type 5 group is taken as the widget list and handed to
     * replaceWidgets. The initial delivery of any other group is ignored, since the list was built
     * in init.
     */
    override fun handleFiltered(
        group: ChangeEvent,
        oldItems: List<*>,
        newItems: List<*>,
        removedItems: Collection<*>,
        updatedItems: Collection<*>,
        isInitial: Boolean
    ) {
        require(group.mode == 0)
        val type = group.type
        if (type == 5) {
            require(group is ListGroup)
            val widgets = group.items
            replaceWidgets(widgets)
            // The add is logged only when the widget list grew.
            if (!widgets.isEmpty() && newItems.size > oldItems.size) {
                UiUtils.logEvent(analytics, "widget_add")
            }
            return
        }
        if (isInitial) {
            return
        }
        for (provider in hsiProviders) {
            provider.onGroupChanged(group)
        }
        val highlightedApps = (model as HomeModel).highlightedApps
        val size = newItems.size
        val count = updatedItems.size + size
        // Highlighted, updated and new items together reaching eight rebuild the whole list. For
        // example, 3 + 2 + 3 = 8 rebuilds, while 7 are patched one by one.
        if (highlightedApps.size + count >= 8) {
            LogProvider.logger.log("updateHome")
            rebuildHsiList(false)
        } else {
            val updated = LinkedHashSet<Any?>()
            updated.addAll(newItems)
            updated.addAll(updatedItems)
            // For type 6 groups, the highlighted apps are left out of the patched set.
            if (type != 6) {
                updated.addAll(highlightedApps)
            }
            updateAppHsis(updated)
        }
    }

    /** The media player card shows itself here (LauncherPlayer's card list): it is one of the home items. */
    override fun add(card: AlarmIcon) {
        updateHsi(card, HsiUpdate.ADD)
    }

    /**
     * The contains check keeps REMOVE to cards already present, since updateHsi inserts on a
     * search miss. The result says whether a card was removed.
     */
    override fun remove(card: AlarmIcon): Boolean {
        if (!hsiList.contains(card)) {
            return false
        }
        updateHsi(card, HsiUpdate.REMOVE)
        return true
    }

    override fun size(): Int {
        return hsiList.size
    }

    /**
     * The at-a-glance row is redrawn on each tick only while this state is the current screen.
     */
    override fun onTimeChanged(time: Long) {
        if (homeScreen().getCurrentScreen() == this) {
            refreshAtAGlance()
        }
    }

    /** The Pro state changed (DelayUtils.observe on the billing state): the widgets shown depend on it. */
    override fun onConfigChanged(event: DevicesChangedEvent) {
        onLayoutChanged()
    }

    /** The floating button's look on the home screen: the one FabIconController set. */
    override fun getColorPalette(): PrefsHolder? {
        return currentFabIcon()
    }

    /** The home screen's layout as the settings and the screen size give it now. */
    val layoutInfo: HomeLayoutInfo
        get() = HomeLayoutInfo(context, prefs)

    /** The widget selection on the home screen: closing it drops the selected widget. */
    fun widgetsPanel(): WidgetSelectionPanel = WidgetSelectionPanel(this)
}
