package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import dralalio.launcher.R;

/** The HOME activity: shows the home screen. */
public class HomeActivity extends HomeScreen implements app.launcher.PageHost, app.launcher.LauncherHost {
    public static final app.launcher.HomeActivityCompanion Companion = new app.launcher.HomeActivityCompanion();

    private app.launcher.HomePresenter presenter;

    /** The home screen's presenter, whose menu a long press on the home screen shows (HomeLongClickListener). */
    public final app.launcher.HomePresenter getPresenter() {
        if (presenter == null) {
            presenter = new app.launcher.HomePresenter(this, (app.launcher.BatteryHost) app.launcher.KoinContainer.get().rootScope
                    .get(null, app.launcher.ClassKeys.of(app.launcher.BatteryHost.class), null));
        }
        return presenter;
    }

    /** The page a presenter built over the home screen last (an item's NotificationPopup), kept while it shows. */
    private Object pendingDisposable;

    /** The page shown over the home screen now (an item's NotificationPopup), or null once its presenter closed it. */
    public final Object getPendingDisposable() {
        if (pendingDisposable instanceof app.launcher.BasePopup
                && ((app.launcher.BasePopup) pendingDisposable).popupPresenter.isDismissed()) {
            pendingDisposable = null;
        }
        return pendingDisposable;
    }

    /** Keeps [page], the page the dialog manager just built over the home screen for a presenter. */
    public final void setPendingDisposable(Object page) {
        pendingDisposable = page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_activity);
        // the system bars' visibility changes go to the views that follow them (the first-start screen's button)
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::dispatchUiVisibility);
        getLauncherState();
        // The home list: AnimationEndCallback hands the list screen's (SyncScope's) adapter to the layout's list
        app.launcher.ComponentScope koin = app.launcher.KoinContainer.get().rootScope;
        app.launcher.SyncScope list = getAppRegistry();
        // the window's fold state (its layout reports), followed while the activity is started
        app.launcher.LifecycleRepeatCoroutineKt.followFoldState(this, (app.launcher.ThemeHolder) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ThemeHolder.class), null));
        // The widget host of the home list's widgets, listening while the activity is started
        widgetHost = ((app.launcher.Scope2) koin.get(null, app.launcher.ClassKeys.of(app.launcher.Scope2.class), null)).createHost(this);
        listCallback = new app.launcher.AnimationEndCallback(this, findViewById(R.id.home_list), findViewById(R.id.home_scrollbar),
                getLauncherState().scrollbarHandle, bundle == null,
                (app.launcher.LauncherDependencies2) koin.get(null, app.launcher.ClassKeys.of(app.launcher.LauncherDependencies2.class), null), list,
                (app.launcher.MemoryManager) koin.get(null, app.launcher.ClassKeys.of(app.launcher.MemoryManager.class), null),
                new app.launcher.FeatureFlags3(), new app.launcher.ScreenDependencies((app.launcher.CalendarSource) getLauncherViewModel(), list,
                        (android.content.SharedPreferences) this.sharedPreferences.getValue(),
                        (app.launcher.AppConfig) koin.get(null, app.launcher.ClassKeys.of(app.launcher.AppConfig.class), null)),
                getLauncherViewModel());
        // The search toolbar: what is typed in it opens the list's search screen (SyncScope.reloadScreen)
        kotlin.Lazy modelHost = app.launcher.MathUtils.lazy(new app.launcher.SwitchLambda(28, this));
        searchToolbar = new app.launcher.SearchToolbarController(this, findViewById(R.id.home_list),
                modelHost, getDialogManager(),
                (app.launcher.ReportController) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ReportController.class), null),
                (app.launcher.PricingConstants) koin.get(null, app.launcher.ClassKeys.of(app.launcher.PricingConstants.class), null), list,
                (app.launcher.ScrollController) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ScrollController.class), null));
        ((androidx.recyclerview.widget.RecyclerView) findViewById(R.id.home_list)).addOnScrollListener(searchToolbar);
        // a long press on the home screen (on the list, off its rows: TouchGestureListener) shows the home menu
        findViewById(R.id.home_list).setOnLongClickListener(new app.launcher.HomeLongClickListener(this));
        // The floating (Niagara) button: shown with the current screen's button look (ReportController), hidden without
        // one; its tap is the screen's onBindButton, an upward swipe on it the screen's onScroll (the home screen's actions)
        app.launcher.ReportController buttons = (app.launcher.ReportController) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ReportController.class), null);
        com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(R.id.home_fab);
        buttons.sectionData.observe(this, new app.launcher.ObserverCallback(1, new app.launcher.DialogActionRunner(buttons, fab, this, 8)));
        fab.setOnTouchListener(new app.launcher.FabTouchListener(this, buttons, fab));
        // a long press on it opens its options (its tap and swipe-up actions, its icon)
        fab.setOnLongClickListener(new app.launcher.FabOptionsListener());
        // the window's gesture-exclusion areas (GestureExcludeManager) reach the system through this view, under the others
        ((android.view.ViewGroup) findViewById(R.id.home_root)).addView(new app.launcher.GestureExcludeView(this), 0,
                new android.widget.FrameLayout.LayoutParams(-1, -1));
        // the toolbar shows while the search toolbar setting is on
        onToolbarChanged();
        findViewById(R.id.toolbar_box).setVisibility(toolbarEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        // Home pressed while the launcher runs: the handler closes the dialogs and the screens open over the home screen
        recentApps = new app.launcher.RecentAppsGestureHandler(this, (android.content.SharedPreferences) this.sharedPreferences.getValue(),
                getLauncherViewModel(), getDialogManager(), (app.launcher.Tag) koin.get(null, app.launcher.ClassKeys.of(app.launcher.Tag.class), null),
                (app.launcher.ScrollController) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ScrollController.class), null), list,
                (app.launcher.HomeHolder) koin.get(null, app.launcher.ClassKeys.of(app.launcher.HomeHolder.class), null),
                (app.launcher.PricingConstants) koin.get(null, app.launcher.ClassKeys.of(app.launcher.PricingConstants.class), null),
                (app.launcher.ResourceProvider) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ResourceProvider.class), null));
        // The home screen's events (the scroll controller's: scroll to top or to an item, the search screen's
        // keyboard button...) go to LauncherActionHandler while the activity lives; search mode follows the list
        listBinding = new app.launcher.HomeListBinding(findViewById(R.id.home_list));
        followSearchMode(list);
        // the launcher's busy state (the home list as the icon pack grid) is followed while the activity lives
        app.launcher.CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null,
                (kotlin.jvm.functions.Function2) app.launcher.HomeActivityTaskKt.homeActivityTask(this), 3);
        app.launcher.CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null,
                (kotlin.jvm.functions.Function2) new app.launcher.HomeActivityRedirectLambda(this,
                        (app.launcher.ScrollController) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ScrollController.class), null)), 3);
        // The launcher's own links opened in this activity (niagara://..., the e-mail's sign-in link): DeepLinkHandler;
        // its purchase links (pro, new-year) work on the feature flags' implementation, FeatureFlagsImpl
        deepLinkHandler = new app.launcher.DeepLinkHandler(new app.launcher.LazyValue(modelHost::getValue),
                (androidx.lifecycle.LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), this,
                (android.content.SharedPreferences) this.sharedPreferences.getValue(),
                (app.launcher.PrefsService) koin.get(null, app.launcher.ClassKeys.of(app.launcher.PrefsService.class), null), list,
                (app.launcher.Marker4) koin.get(null, app.launcher.ClassKeys.of(app.launcher.Marker4.class), null),
                (app.launcher.AppSettings) koin.get(null, app.launcher.ClassKeys.of(app.launcher.AppSettings.class), null),
                getDialogManager(), (app.launcher.FeatureFlags) koin.get(null, app.launcher.ClassKeys.of(app.launcher.FeatureFlagsImpl.class), null),
                (app.launcher.AssistantSettingsHost) koin.get(null, app.launcher.ClassKeys.of(app.launcher.AssistantSettingsHost.class), null),
                (app.launcher.ConfigRegistry) koin.get(null, app.launcher.ClassKeys.of(app.launcher.ConfigRegistry.class), null),
                (app.launcher.BackupDao) koin.getOrNull(null, app.launcher.ClassKeys.of(app.launcher.BackupDao.class), null),
                (app.launcher.MorningModeManager) koin.get(null, app.launcher.ClassKeys.of(app.launcher.MorningModeManager.class), null));
        openLink(getIntent());
    }

    /** A VIEW intent of one of the launcher's own links (the manifest's niagara: filter) goes to the deep-link handler. */
    private void openLink(android.content.Intent intent) {
        if (android.content.Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            deepLinkHandler.handleUri(intent.getData());
        }
    }

    /** The home screen's model (the launcher's ActivityLauncher), whose busy state HomeActivityTask follows. */
    public final app.launcher.ActivityLauncher viewModel() {
        return (app.launcher.ActivityLauncher) getLauncherViewModel();
    }

    /**
     * The launcher's busy state changed: the home list is laid out anew as the icon pack grid while it is busy
     * (AnimationEndCallback takes its first grid state from the same flow), as the plain list otherwise.
     */
    public final void onBusyStateChanged(boolean busy) {
        if (listCallback.isIconPackGrid() != busy) {
            listCallback.setIconPackGrid(busy);
            listCallback.updateLayoutManager();
        }
    }

    /** The home list and its scrollbar, made with the activity. */
    private app.launcher.AnimationEndCallback listCallback;

    private app.launcher.HomeListBinding listBinding;

    /** The home list's views, as the home screen's events move them. */
    public final app.launcher.HomeListBinding getListBinding() {
        return listBinding;
    }

    /** The home list's scrollbar. */
    public final app.launcher.ScrollbarPresenter getScrollbarPresenter() {
        return listCallback.getScrollbar();
    }

    /** What a press of Home does while the launcher runs (RecentAppsGestureHandler.shouldOverrideRecents). */
    public app.launcher.RecentAppsGestureHandler recentApps;

    /**
     * The HOME intent again while the activity runs: Home was pressed, and the handler closes what is open over the
     * home screen; not so for the HOME intent the launcher sends itself when it switches screens (ActivityHost.openHomeScreen).
     */
    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        if (android.content.Intent.ACTION_VIEW.equals(intent.getAction())) {
            openLink(intent);
            return;
        }
        if (!intent.getBooleanExtra("dralalio.launcher.launchedItself", false)) recentApps.shouldOverrideRecents(false);
    }

    /** The launcher's theme manager, as the bindings hand it out (CrashReporter): HomeActivityLoader loads the wallpaper's colours through it. */
    public final app.launcher.CrashReporter getCrashReporter() {
        return (app.launcher.CrashReporter) app.launcher.KoinContainer.get().rootScope.get(null, app.launcher.ClassKeys.of(app.launcher.CrashReporter.class), null);
    }

    /**
     * Back on the home screen: the wallpaper's colours are loaded again (HomeActivityLoader), where the wallpaper
     * changed while the launcher was away, as the theme manager's colour listener is not told then.
     */
    @Override
    public void onResume() {
        super.onResume();
        app.launcher.CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, continuation) -> app.launcher.HomeActivityLoaderKt.loadFlags(this, continuation), 3);
    }

    /** The widget host that makes the widgets' views for this activity. */
    public app.launcher.LauncherWidgetHost widgetHost;

    @Override
    public void onStart() {
        super.onStart();
        widgetHost.setListening(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        widgetHost.setListening(false);
    }

    /** Back while another screen than the home screen is shown (the all-apps list, a folder): the home screen comes back. */
    @Override
    public boolean shouldConsumeBackPress() {
        return getAppRegistry().handleBack();
    }

    /** The search toolbar's controller, made with the activity. */
    public app.launcher.SearchToolbarController searchToolbar;

    /** The view group of the home screen's root, that the views laid over the home screen are added to. */
    public ViewGroup overlayContainer() {
        return (ViewGroup) findViewById(R.id.home_root);
    }

    /** The view group the arcade game's view is laid over the home screen in (StartGameAction): the overlay container. */
    public final ViewGroup rootContainer() {
        return overlayContainer();
    }

    private final app.launcher.TouchRequests touchRequests = new app.launcher.TouchRequests();

    /** What asks for the activity's touch events before its views see them (the arcade game's paddles). */
    public final app.launcher.TouchRequests requests() {
        return touchRequests;
    }

    /** A touch goes first to the touch requests' listeners; one that takes it keeps it from the views. */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        if (touchRequests.eventsHolder.dispatch(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    private app.launcher.HomeHolder2 overlay;

    /**
     * The notification popup's views over the home screen; made again once the last popup removed them
     * from the overlay container.
     */
    public final app.launcher.HomeHolder2 getOverlay() {
        app.launcher.HomeHolder2 current = this.overlay;
        if (current == null || current.root.getParent() == null) {
            current = new app.launcher.HomeHolder2(overlayContainer());
            this.overlay = current;
        }
        return current;
    }

    /** The home screen's root layout (home_root), that the arcade game's confetti is laid over. */
    public final ViewGroup rootLayout() {
        return overlayContainer();
    }

    /** The root of the home screen's layout, that holds the list and the search toolbar. */
    public android.view.View rootView() {
        return findViewById(R.id.home_root);
    }

    /** The keyboard service, that shows and hides the soft keyboard for the search field. */
    public android.view.inputmethod.InputMethodManager inputMethodManager() {
        return (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    /** The tint over the wallpaper behind the home screen, that the theme's palette colours. */
    public dralalio.launcher.theming.BackgroundTintView backgroundView;

    private HomeViews launcherState;

    /** The home screen's themed views (background tint, scrollbar handle), made in the root on first use. */
    public final HomeViews getLauncherState() {
        HomeViews views = this.launcherState;
        if (views == null) {
            views = new HomeViews((ViewGroup) rootView());
            this.launcherState = views;
            this.backgroundView = views.backgroundView;
        }
        return views;
    }

    /** The theme the home screen is drawn with now, that the floating button is tinted under. */
    public android.content.res.Resources.Theme getThemeState() {
        return getTheme();
    }

    /** Whether the search toolbar is turned on (the "KEY_TOOLBAR" setting), as last read by onToolbarChanged. */
    public boolean toolbarEnabled;

    /**
     * The search toolbar is turned on or off, or is about to be shown or hidden: reads the setting again
     * and lays the home screen out anew, so that the list makes room for the toolbar or takes it back.
     */
    public void onToolbarChanged() {
        this.toolbarEnabled = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .getBoolean("KEY_TOOLBAR", false);
        rootView().requestLayout();
    }

    /** The view group that holds the activity's content (android.R.id.content), as ActivityHost names it. */
    public ViewGroup contentGroup() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /** The views that follow the system bars' visibility while they show (the first-start screen). */
    public final java.util.List<android.view.View.OnSystemUiVisibilityChangeListener> uiVisibilityListeners = new java.util.ArrayList<>();

    /** Whether a full-screen dialog (the first-start screen) shows: the navigation bar it hides comes back only on a swipe. */
    public boolean uiVisibilityFlag;

    /**
     * Applies the system bars' flags again after a change of {@link #uiVisibilityFlag} or of the decor view's
     * flags (immersive while a full-screen dialog shows), and tells the views that follow them.
     */
    public void refreshSystemUi() {
        android.view.View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        flags = this.uiVisibilityFlag ? flags | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE : flags & ~android.view.View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(flags);
        dispatchUiVisibility(flags);
    }

    /** The home list's screens, as the home screen's click listeners (ClickActionListener kind 10) name them. */
    public app.launcher.SyncScope getSyncScope() {
        return getAppRegistry();
    }

    /** The home screen's button (the current screen's action). */
    public com.google.android.material.floatingactionbutton.FloatingActionButton getFloatingButton() {
        return findViewById(R.id.home_fab);
    }

    /** Tells the views that follow the system bars their visibility {@code flags}. */
    private void dispatchUiVisibility(int flags) {
        for (android.view.View.OnSystemUiVisibilityChangeListener listener : new java.util.ArrayList<>(uiVisibilityListeners)) {
            listener.onSystemUiVisibilityChange(flags);
        }
    }
}
