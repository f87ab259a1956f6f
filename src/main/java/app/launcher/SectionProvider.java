package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

abstract public class SectionProvider extends IdFilteredDispatcher implements OverlayStateListener {
	public final ScrollController getScrollController() {return stateProvider.getValue();}

	final public Context context;
	final public SharedPreferences preferences;

	final public PricingConstants owner;
	final public ReportController registry;
	final public AppWidgetsHolder collection;
	final public CoroutineScope scopeSource;
	final public ViewFactory factory;
	final public Lazy<SyncScope> itemsProvider;
	final public Lazy<ScrollController> stateProvider;
	/**
	 * Identifies the screen in {@link #equals(Object)} and {@link #hashCode()}.
	 */
	final public FolderDestination key;

 public List items;

  public List initialItems;

 /**
 * Parent screen.
 */
public final SectionProvider parent;

	public ImageScope scope;

	public boolean cancelled;

	public final boolean ready;

	public final boolean attached;

	/**
	 * Bits of {@code mask} pick defaults: 4 for no actions, 0x10 for the current screen as parent.
	 */
	public SectionProvider(ScreenAction core, FolderDestination key, int[ ] actions, int mask) {
		this(core, key, (mask & 4) != 0 ? new int[0] : actions, false,
				(mask & 0x10) != 0 ? ((SyncScope) core.itemsProvider.getValue()).getCurrentScreen() : null);
	}

		public SectionProvider(ScreenAction core, FolderDestination key, int[ ] actions, boolean feeds, final SectionProvider parent) {
			super(actions, feeds);

			this.key = key;
			this.parent = parent;

			itemsProvider = core.itemsProvider;
			stateProvider = core.stateProvider;
			context = core.context;
			preferences = core.preferences;
			registry = core.registry;
			collection = core.collection;
			owner = core.owner;
			factory = core.factory;
			scopeSource = core.scopeSource;

			items = EmptyListHolder.INSTANCE;
			initialItems = items;
			ready = true;
			attached = true;
	}

	public final SyncScope getItemsProvider() {
		return itemsProvider.getValue();
	}

	/** The rows the screen shows now: none before it first loads. */
	public final List<AlarmIcon> currentItems() {
		List shown = getItems();
		return shown != null ? shown : java.util.Collections.emptyList();
	}

	public List getItems() {
		return items;
	}

	/**
	 * Runs a routine to start the refreshing of the items.
	 */
	public void refresh() {
		updateState();
		registry.notifyRefresh(this);

		getItemsProvider().setItems(getItems(), true);
	}

	public final CoroutineScope getJob() {
		return scope != null ? scope : null;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isAttached() {
		return attached;
	}

	public PrefsHolder getColorPalette() {
		return null;
	}

	public void attach() {
		((FeedRepository) collection).addFeedListener(this);
		scope = ScopeFactory.create(scopeSource);

		((PricingConstantsImpl) owner).registry.register(this);
	}

	@Override
	public void onOverlayShown() {
	}

	@Override
	public void onOverlayHidden() {

	}

	@Override
	public void onOverlayReset() {

	}

	@Override
	public final void onOverlayStateChanged(PricingConstants owner) {
	}

	/**
	 * Dispose all held resources.
	 */
	public void cancelScope() {
		final CoroutineScope closeable = getJob();
		final String message = "Scope of " + this + " cancelled";
		final CancellationException cause = new CancellationException(message);
		cause.initCause(null);

		CoroutineScopeKt.cancel(closeable, cause);
		((PricingConstantsImpl) owner).registry.unregister(this);
		((FeedRepository) collection).feedListeners.remove(this);
	}

	public void clearCancelled() {
		cancelled = false;
	}

	public ToolbarState getInitialState() {
		return null;
	}

	/** The home screen's button is this screen's now: it shows the screen's action ({@link #onBindButton}). */
	public final void attachButton(final FloatingActionButton fab) {
		onBindButton(fab);
	}

	public void onBindButton(final FloatingActionButton fab) {
	}

	public boolean onScroll(final FloatingActionButton fab, float dy) {
		return false;
	}

  public boolean hasParentChanged() {
    return parent != null ? getItemsProvider().switchScreen(parent) : getItemsProvider().restoreParentScreen();
  }

final public boolean isInList() {
  return Intrinsics.areEqual(getItemsProvider().getCurrentScreen(), this);
}

public boolean canMove(final int from, final int to) {
  return false;
}

public void onWidgetsUpdated() {

}

  public final void updateState() {
	  final var state = getScrollController();
	  state.updateScrollbarVisibility();

	  if (!isInList()) return;

	  final var controller = getScrollController();
	  final var itemsState = controller.itemsState;
	  if (this instanceof DefaultListSection) {
		  // Show the controller's default items once, until another section takes over.
		  if (!controller.showingDefaultItems) {
			  if (!Intrinsics.areEqual(itemsState.getValue(), controller.defaultItems)) {
				  itemsState.setValue(controller.defaultItems);
			  }
			  controller.showingDefaultItems = true;
		  }
	  } else {
		  controller.itemsView = this;
		  controller.showingDefaultItems = false;
		  if (!Intrinsics.areEqual(itemsState.getValue(), initialItems)) {
			  itemsState.setValue(initialItems);
		  }
	  }
  }

	  @Override
	  public void handleFiltered(final ChangeEvent type, final List newItems, final List resultSet, final Collection needsRefresh, final Collection resolvedSet, boolean gridChanged) {
		  // a feed the screen lists by changed (the hidden apps): it loads its list anew
		  AppSearchRowsKt.initList(this);
	  }

  @Override public final void onAttach() {

  }

  @Override
  public boolean equals(final Object obj) {
	  if (this == obj) return true;
	  if (!(obj instanceof SectionProvider)) return false;

	  final FolderDestination item = ((SectionProvider) obj).key;

	  //noinspection SimplifiableIfStatement
	  if (key != null) return key == item;

	  return item == null;
  }

  @Override
  public int hashCode() {
	  return Objects.hash(key);
  }

  @Override
  public final String toString() {
	  return "Ls(st=" + key + ")";
  }

  /**
   * Loads the screen's rows and its scrollbar sections, off the main thread where the screen needs to;
   * LoadItemsCoroutine shows them. A Kotlin screen overrides it as {@code suspend fun loadScreenContent()}.
   */
  public abstract Object loadScreenContent(kotlin.coroutines.Continuation<? super ScreenContent> continuation);

  /** What waits for the screen's next load; LoadItemsCoroutine lets it go once the load shows. */
  public Object listener;

	/** Whether the navigator (SyncScope.switchScreen) runs this screen's enter and leave steps. */
	public boolean isEnterable() {
		return isAttached();
	}

	/** The navigator moves away from this screen: what it does from now on is for a screen no longer shown. */
	public void onExit() {
		cancelled = true;
	}

	/** The screen is left: its scope and its registrations end (see {@link #cancelScope}). */
	public void onLeave() {
		cancelScope();
	}

	/** The screen is entered: it starts its scope and registrations (see {@link #attach}). */
	public void onEnter() {
		attach();
	}

	/** The screen is the shown one now: it is live again and the list shows its items. */
	public void onEnterComplete() {
		clearCancelled();
		refresh();
	}

	/** Whether the screen's background is tinted; the app search screen makes it a setting. */
	public boolean isTintBackground() {
		return false;
	}

	/** Whether the screen collapses when the list is scrolled; screens that stay open return false. */
	public boolean isCollapsible() {
		return true;
	}

	/*
	 * Asked of the shown screen (the home screen, HomeViewState, overrides them): back, dragging and search.
	 */

	/** Back while this screen is shown: it goes back to its parent screen; a screen with something open first closes that. */
	public boolean onBackPressed() {
		return hasParentChanged();
	}

	/** Whether the user may drag this screen's items around (each move is then asked of {@link #canMove}). */
	public boolean supportsDragging() {
		return true;
	}

	/** Whether typing while this screen is shown starts a search. */
	public boolean supportsSearch() {
		return true;
	}

	/** The scope this screen's work runs in: its own while it is shown, else the screen core's. */
	public final CoroutineScope getScope() {
		return scope != null ? scope : scopeSource;
	}

	/*
	 * The list screens' parts that the all-apps screen (AppSearchPresenter) reads by these names.
	 */

	/**
	 * The scrollbar sections of the home list (the alphabet scroller), which the all-apps screen fills: the
	 * scroll controller's default items ({@link ScrollController#setSections}), shown while the home section
	 * shows them ({@link ScrollController#isActive}).
	 */
	public final ScrollController getSectionState() {
		return getScrollController();
	}

	/** What a screen's floating button works through: the screens' navigator ({@link SyncScope#onFabAction}). */
	public final SyncScope getPageController() {
		return getItemsProvider();
	}

	/** The measures the screen's rows keep clear of (the status bar above the list). */
	public final LayoutSettings getLayoutSettings() {
		return new LayoutSettings(context);
	}

	/**
	 * The apps of the all-apps list: the launcher model's apps and pinned shortcuts (the feed store's
	 * DatabaseHolder, getSortedItems) without the hidden ones (the feed store's savedFeed, the blacklist), in
	 * the model's order (SMART_SORT: by use, else by name).
	 */
	public final List<IconRequest> loadSearchItems() {
		final FeedRepository feeds = (FeedRepository) collection;
		final List<IconRequest> hidden = feeds.savedFeed.getCurrentItems();
		final java.util.ArrayList<IconRequest> apps = new java.util.ArrayList<>();
		for (Object item : ((DatabaseHolder) feeds.appsListener).getSortedItems()) {
			if (item instanceof IconRequest && !hidden.contains(item)) {
				apps.add((IconRequest) item);
			}
		}
		return apps;
	}

	/**
	 * This screen as an options sheet opened over it keeps it (SyncCollector, off the main thread): the sheet
	 * offers what only this screen has.
	 */
	public final TileSnapshot snapshot() {
		return new TileSnapshot(this);
	}
}
