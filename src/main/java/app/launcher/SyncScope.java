package app.launcher;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import b.CoroutineScope2;
import b.RowSource;
import b.SearchCallbacks;
import b.SearchConnector;

public final class SyncScope implements ScreenListener, TextMatcher, ItemsChangeListener, IconPackHost {

    public HomeViewState parentScreen;
    public boolean transitioning;
    public AppSearchPresenter searchPresenter;
    public SectionProvider currentScreen;
    public final ListChangeCallback onData;
    public final ListHost listView;
    public final TransitionConfigs transitionConfig;
    public final EventSource eventSource;
    public final NavigatorHost navigator;
    public final FolderStore screenHost;
    public final HomeRepository backStack;
    public final OverlayController overlayController;
    public final TransitionSpec transitionSpec;
    public final ScreenQueue pendingScreens;
    public final ItemHolderParams appContext;
    public final DialogHost dialogManager;
    public final ItemListAdapter itemAdapter;
    /** The home list's adapter, as a page that files its rows there renders them (AppHost.listHolder, LambdaAdapter kind 11). */
    public final ItemListAdapter renderer;
    public boolean initialized;
    public final SwipeItemTouchCallback holderFinder;
    public final LifecycleOwnerHolder lifecycleOwner;
    public final ArrayList queuedEvents;
    public final Handler mainHandler;
    public final SectionLiveData screenLiveData;
    public final SectionLiveData screenState;
    public final FlushRunnable flushRunnable;
    public final ArrayList observers;

    public SyncScope(
            final ListChangeCallback onData,
            final ListHost listView,
            final TransitionConfigs transitionConfig,
            final EventSource eventSource,
            final NavigatorHost navigator,
            final FolderStore screenHost,
            final HomeRepository backStack,
            final OverlayController overlayController,
            final TransitionSpec transitionSpec,
            final ScreenQueue pendingScreens,
            final ItemHolderParams appContext,
            final DialogHost dialogManager,
            final TileDependencies repository,
            final HomeHolder activityRef,
            final HomeState configManager,
            final CacheService persistenceService,
            final DrawerHost appDrawerHandler
    ) {

        this.onData = onData;
        this.listView = listView;
        this.transitionConfig = transitionConfig;
        this.eventSource = eventSource;
        this.navigator = navigator;
        this.screenHost = screenHost;
        this.backStack = backStack;
        this.overlayController = overlayController;
        this.transitionSpec = transitionSpec;
        this.pendingScreens = pendingScreens;
        this.appContext = appContext;
        this.dialogManager = dialogManager;

        this.itemAdapter = new ItemListAdapter(this, activityRef, persistenceService, appContext, repository);
        this.renderer = this.itemAdapter;
        this.initialized = true;
        this.holderFinder = new SwipeItemTouchCallback(itemAdapter, configManager);
        this.lifecycleOwner = new LifecycleOwnerHolder();
        this.queuedEvents = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.screenLiveData = new SectionLiveData();
        this.screenState = screenLiveData;
        this.flushRunnable = new FlushRunnable(16, this);
        this.observers = new ArrayList();

        ((NotificationDotsController) appDrawerHandler).queue.add(this);
        ((FeedRepository) screenHost).addFeedListener(this);
    }

    @Override
    public final void onItemsChanged(ChangeEvent event, List list, List list2, Collection collection, Collection collection2, boolean flag, boolean skipUpdate) {
        if (!skipUpdate && event.mode == 1) {
            final FolderDestination section = FolderDestination.HOME;
            final int id = event.type;
            // The low 24 bits and the top 8 bits of the id are passed separately.
            final List entries = Collections.singletonList(new ChangeEntry(0xffffff & id, id >>> 24));
            getParentScreen().onData(section, entries);
            // the all-apps list shows the change only while it is the screen shown (not in the home screen's place)
            if (getPendingTransition().isInList()) getPendingTransition().refresh();
        }
    }

    public final void executeTransition(final AppProvider appSearchPresenter, final IconRequest transition) {
        final TransitionSpec transitionSpec = this.transitionSpec;
        final ScreenAction appProvider = transitionSpec.pageContext;
        final HomeRepository appProvider2 = transitionSpec.homeRepository;
        final AppConfig l = transitionSpec.appConfig;
        final AlarmDataHolder l2 = transitionSpec.iconLoader;
        final RowSource interpolator = transitionSpec.rowSource;
        final SearchConnector reversed = transitionSpec.searchConnector;
        final SearchCallbacks overlap = transitionSpec.searchCallbacks;
        final DialogHost l4 = transitionSpec.dialogHost;
        switchScreen(new CoroutineScope2(appSearchPresenter, transition, appProvider, appProvider2, l, l2, interpolator, reversed, overlap, l4));
    }

    /**
     * Focuses the i-th focusable, non-header item, counting from the callback's position.
     */
    public final void focusItem(final AnimationEndCallback animEndListener, final int i) {
        if (!(i > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        final Integer initialPosition = animEndListener.getFirstVisiblePosition();
        final int intValue = initialPosition != null ? initialPosition : 0;
        final List items = this.itemAdapter.items;
        final int j = items.size();
        int i2 = intValue;
        int k = 1;
        while (i2 < j) {
            final AlarmIcon adapterItem = (AlarmIcon) items.get(i2);
            final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = animEndListener.recyclerView.findViewHolderForAdapterPosition(i2);
            final TileViewHolder tileViewHolder;
            if (viewHolder instanceof TileViewHolder) {
                tileViewHolder = (TileViewHolder) viewHolder;
            } else {
                tileViewHolder = null;
            }
            if (tileViewHolder != null) {
                final View itemView = tileViewHolder.itemView;
                if (!(adapterItem instanceof HeaderItem2) && itemView.isFocusable()) {
                    if (k == i) {
                        adapterItem.onItemAction(this.appContext, tileViewHolder, itemView);
                        return;
                    }
                    k++;
                }
            }
            ++i2;
        }
    }

    public final boolean switchScreen(final SectionProvider screen) {
        final ArrayList observers = this.observers;
        final Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            final ActivityHost activityHost = (ActivityHost) iterator.next();
            final boolean ready = activityHost.isReady();
            if (!ready) {
                throw new IllegalStateException("Check failed.".toString());
            }
            activityHost.openHomeScreen();
        }
        final boolean isSameScreen = Intrinsics.areEqual(getCurrentScreen(), screen);
        if (isSameScreen) {
            return false;
        }
        final boolean wasTransitioning = this.transitioning;
        if (!wasTransitioning) {
            this.transitioning = true;
            final SectionProvider previousScreen = getCurrentScreen();
            previousScreen.onExit();
            if (getCurrentScreen().isEnterable()) {
                getCurrentScreen().onLeave();
            }
            this.currentScreen = screen;
            if (screen.isEnterable()) {
                screen.onEnter();
            }
            this.transitioning = false;
            getCurrentScreen().onEnterComplete();
            this.screenLiveData.setValue(this.getTransitionConfig());
            for (final Object listener : new ArrayList(this.screenListeners)) {
                ((CallbackAdapter) listener).onScreenChanged(screen);
            }
            final DialogHost dialogManager = this.dialogManager;
            final BasePresenter callback = ((DialogManagerImpl) dialogManager).currentDialog();
            if (callback != null) {
                callback.dismissHandler = null;
                ((DialogManagerImpl) dialogManager).complete(callback, null);
            }
            return true;
        } else {
            throw new IllegalArgumentException("Updated screen during screen transition".toString());
        }
    }

    @Override
    public final void onReset() {}

    public final HomeViewState getParentScreen() {
        final HomeViewState homeScreenMgr = this.parentScreen;
        return homeScreenMgr != null ? homeScreenMgr : null;
    }

    public final FolderDestination getTransitionConfig() {
        return getCurrentScreen().key;
    }

    @Override
    public final void clean(final PlayerConfig playerConfig) {}

    public final void reloadScreen() {
        final HomeViewState homeScreenMgr = getParentScreen();
        final NavigatorHost navigator = this.navigator;
        final SearchPresenter keyboardSearchScreen = new SearchPresenter(homeScreenMgr, navigator.keyboardOpener, navigator.searchOpener, navigator.closeAction, navigator.hideAction, navigator.resultHandler);
        switchScreen(keyboardSearchScreen);
    }

    public final void setOverlayVisible(final boolean show) {
        final OverlayController overlayController = this.overlayController;
        final FeedRepository feedRepository = (FeedRepository) overlayController.feedRepository;
        final boolean empty = feedRepository.savedFeed.isEmpty();
        if (empty) {
            final LauncherTaskHandler launcherEvent = new LauncherTaskHandler(1, overlayController);
            DialogUtils.postCallback(overlayController.deferred, launcherEvent);
        } else {
            final OverlayAnimations overlayAnimations = overlayController.overlayAnimations;
            final OverlayCommand overlayCommand = new OverlayCommand(show, overlayAnimations.show, overlayAnimations.hide);
            overlayController.enqueue(overlayCommand);
            final OnboardingController2 onboardingController = (OnboardingController2) overlayController.onboardingController;
            onboardingController.enableFlag(8L);
        }
    }

    /** The installed apps changed: the all-apps screen loads its list (and the scrollbar's sections) anew. */
    @Override
    public final void onSetsChanged(Set set, Set set2, Set set3) {
        if (this.searchPresenter != null) {
            AppSearchRowsKt.initList(this.searchPresenter);
        }
    }

    public final AppSearchPresenter getPendingTransition() {
        final AppSearchPresenter appSearchPresenter = this.searchPresenter;
        return appSearchPresenter != null ? appSearchPresenter : null;
    }

    /**
     * Brings {@code screen} back as the current screen, the screens shown over it leaving (the home activity's
     * scroll to an item, LauncherActionHandler): whether the screen changed.
     */
    public final boolean remove(final SectionProvider screen) {
        return switchScreen(screen);
    }

    public final boolean restoreParentScreen() {
        final HomeViewState parentScreen = getParentScreen();
        return switchScreen(parentScreen);
    }

    public final SectionProvider getCurrentScreen() {
        final SectionProvider currentScreen = this.currentScreen;
        return currentScreen != null ? currentScreen : null;
    }

    @Override
    public final void onStateChanged(UserHandle2 key, StateInfo state, boolean changed) {
        if (!changed) {
            return;
        }
        final ArrayList events = this.queuedEvents;
        // Schedule one flush for the whole batch of queued events.
        if (events.isEmpty()) {
            this.mainHandler.post(this.flushRunnable);
        }
        events.add(key);
    }

    @Override
    public final boolean matchesText(final TextSource item, final CharSequence text) {
        return false;
    }

    @Override
    public final void refreshTimers() {
        final long currentTimeMillis = System.currentTimeMillis();
        final ItemListAdapter adapter = this.itemAdapter;
        final List items = adapter.items;
        int iteratorIndex = 0;
        final Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            final int itemIndex = iteratorIndex + 1;
            final AlarmIcon adapterItem = (AlarmIcon) iterator.next();
            if (adapterItem instanceof ActionItem3) {
                final RelativeTime relativeTime = ((ActionItem3) adapterItem).state.getState().relativeTime;
                if (relativeTime != null && currentTimeMillis > relativeTime.nextUpdateTime) {
                    final Integer payload = 3;
                    adapter.notifyItemRangeChanged(iteratorIndex, 1, payload);
                }
            }
            iteratorIndex = itemIndex;
        }
    }

    public final void setItems(final List items, final boolean reset) {
        final ItemListAdapter adapter = this.itemAdapter;
        final boolean empty = adapter.items.isEmpty();
        final ItemListAdapter notifier = adapter;
        if (empty) {
            adapter.items = items;
            notifier.notifyItemRangeInserted(0, items.size());
        } else if (reset) {
            notifier.notifyItemRangeRemoved(0, adapter.items.size());
            adapter.items = items;
            notifier.notifyItemRangeInserted(0, items.size());
        } else {
            adapter.applyDiffResult(items, DiffUtil.calculateDiff(new ItemDiffCallback(adapter.items, items)));
        }
    }

    /** Whether a screen other than the home (parent) screen is shown: a folder, a category, the search screen. */
    public final boolean isOpen() {
        final SectionProvider current = this.currentScreen;
        return current != null && this.parentScreen != null && (Object) current != (Object) this.parentScreen;
    }

    /**
     * Back for the shown screen: an open screen goes back to the home (parent) screen.
     *
     * @return whether the back press was used
     */
    public final boolean handleBack() {
        return isOpen() && restoreParentScreen();
    }

    /** The home screen (the parent screen), under the name ModelHost's commands read it by. */
    public final HomeViewState getViewState() {
        return getParentScreen();
    }

    /** The icon picker: the icon search page over the pack's contents, for the item (a launcher item is an IconRequest). */
    @Override
    public final void showIconPicker(final LoadedIconPack iconPack, final LauncherItem item) {
        executeTransition((AppProvider) iconPack, (IconRequest) item);
    }

    /** Opens a screen (a section page) over the current one. */
    @Override
    public final void openScreen(final Object screen) {
        switchScreen((SectionProvider) screen);
    }

    /** Opens a folder's popup (HomeHolder.collectPopupItems' content) over the current screen, through the dialog host. */
    public final void submit(final SesameAboutDefaults popup) {
        DialogUtils.post(this.dialogManager, popup);
    }

    /** The navigation state (DetailsActionLambda reads it and posts it anew): at first the home page, no request. */
    public NavigationState state = new NavigationState(null, new NavigationPage(FolderDestination.HOME), null,
            new NavigationExtras(new android.os.Bundle()));

    /** Takes {@code newState} and tells the screen's observers of the current page again, so that they rebind. */
    public final void setState(NavigationState newState) {
        if (newState.page.destination == FolderDestination.WIDGET_PREVIEW) {
            // The widget picker's page opens over the current screen, whose page the state keeps
            WidgetPickerPartsKt.openWidgetPicker(this);
            newState = new NavigationState(newState.request, this.state.page, newState.sentinel, newState.extras);
        }
        if (newState.page.destination == FolderDestination.EDIT_FEED) {
            // The favorites' editor (the app selection over the favorites list) opens; the page stays the current one
            switchScreen(new BatteryReceiver(((FeedRepository) this.screenHost).pinnedFeed, this.transitionSpec.pageContext));
            newState = new NavigationState(newState.request, this.state.page, newState.sentinel, newState.extras);
        }
        if (newState.request instanceof CreditsRequest) {
            // The credits page opens over the current screen; the request is taken
            CreditsSection.open((CreditsRequest) newState.request);
            newState = new NavigationState(null, newState.page, newState.sentinel, newState.extras);
        }
        this.state = newState;
        if (this.currentScreen != null) {
            this.screenLiveData.setValue(this.currentScreen.key);
        }
    }

    /** A screen's floating button (the all-apps screen's search button) was pressed or dragged: opens the keyboard search. */
    public final void onFabAction() {
        reloadScreen();
    }

    /** The home screen's media section, once its presenter registered it (BluetoothMediaPresenter); null before. */
    public MediaSectionHolder mediaSection;

    /** The media section whose presenter the features screen's "edit media" row runs (FeatureClickListener kind 1). */
    public final MediaSectionHolder getHolder() {
        return this.mediaSection;
    }

    /** The listeners told of each switch to another screen (the first-start presenter's, LauncherSettingsModel). */
    public final ArrayList screenListeners = new ArrayList();

    public final void addListener(final CallbackAdapter listener) {
        this.screenListeners.add(listener);
    }

    /** Runs {@code action} on the main thread after what is queued there (the first-start screen's set-up, TermsAcceptedAction). */
    public final void enqueue(final Runnable action) {
        this.mainHandler.post(action);
    }

    /** Queues {@code task} on the main thread; false when the main looper is quitting. */
    public final boolean post(final Runnable task) {
        return this.mainHandler.post(task);
    }

    /**
     * A new app widget id from the live widget host (the container's Scope2), or AppWidgetManager's
     * invalid id when no host is alive.
     */
    public final int allocateWidgetId() {
        final Scope2 widgets = KoinContainer.get().koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Scope2.class), null, null);
        final LauncherWidgetHost host = widgets.getHost();
        return host != null ? host.allocateAppWidgetId() : android.appwidget.AppWidgetManager.INVALID_APPWIDGET_ID;
    }

    /** Opens a screen that an options sheet hands on (the launcher button's action picker, BrowsersCategory) over the current one. */
    public final boolean dispatch(final SectionProvider screen) {
        return switchScreen(screen);
    }

    /** Hands the screen a request to open (the community screen's credits row, CreditsRequest): posts it as the state's pending request. */
    public final void navigate(final Object request) {
        final NavigationState current = this.state;
        setState(new NavigationState(request, current.page, current.sentinel, current.extras));
    }

    /** A widget was added from the widget picker: the screen it was opened over ({@code screen}) shows again. */
    public final boolean addWidget(final SectionProvider screen) {
        return switchScreen(screen);
    }
}
