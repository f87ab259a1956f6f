/*
 * Presents the search screen and keeps the current query text. runSearch stores the text, cancels
 * the previous search job and launches a new SearchRequest, while onValue and refreshSearch both
 * lead into it. onStart must run first: it builds the SuggestionLoader, registers it for
 * preference changes and runs the stored query, and onDestroy unregisters it. Closing the search
 * records usage only when text was entered and then clears it, and buildSearchRequest reports the
 * text together with a keypad flag that lasts for one build.
 */
package app.launcher;

import android.text.TextUtils;

import dralalio.launcher.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public final class SearchPresenter extends BaseSettingsFragment implements StringListener {
    public SuggestionLoader rv;
    
    public boolean searchKeypadOnFocus;
    
    public kotlinx.coroutines.Job searchTask;
    
    public final IconComponent launcher;
    
    public final HomeRepository preferences;
    
    public final AppDependencies2 deps;
    
    public final ThreadService oledCheckHelper;
    
    public List showSorting;
    
    public final PrefsHolder keyboardIcon;
    
    public final boolean tintAllAppsAndSearchBackground;
    
    public String search;

    public SearchPresenter(HomeViewState context, ScreenAction component, IconComponent componentCallback2, HomeRepository iPreferences, AppDependencies2 dependenciesHelper, ThreadService dARKdetectionHelper2) {
        super(component, FolderDestination.SEARCH, new int[]{9}, false, context, 8);
        this.launcher = componentCallback2;
        this.preferences = iPreferences;
        this.deps = dependenciesHelper;
        this.oledCheckHelper = dARKdetectionHelper2;
        this.showSorting = EmptyItems.INSTANCE;
        this.keyboardIcon = new PrefsHolder(R.drawable.ic_ip_act_keyboard, null, false);
        // Read once here, so a later change to this preference does not reach a presenter that
        // already exists.
        this.tintAllAppsAndSearchBackground = this.sharedPreferences.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true);
        this.search = "";
    }

    @Override
    public final void onKeyboardButtonClick(FloatingActionButton buttonFab) {
        // The keyboard button does not open the keyboard itself; it sends an event through the
        // scroll controller asking that the keyboard be shown for the toolbar's edit text.
        this.getScrollController().sendEvent(EasterEggId.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    @Override
    public final void onDestroy() {
        // Undoes the registration made in onStart, so rv must have been set there first.
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.rv);
        super.onDestroy();
    }

    @Override
    public final PrefsHolder getKeyboardIcon() {
        return this.keyboardIcon;
    }

    @Override
    public final Object createSearchCoroutine(Continuation2 continuation) {
        // The continuation is not used; the result pairs the current showSorting list, which
        // starts empty, with an empty second list.
        return new ScreenContent(this.showSorting, EmptyItems.INSTANCE);
    }

    @Override
    public final void applyToolbarPadding() {
        SuggestionLoader rv3 = this.rv;
        PricingConstantsImpl networkState = (PricingConstantsImpl) rv3.getHost();
        // Adds the toolbar's top offset to the padding dimension in pixels: a top of 72 and a
        // dimension of 16 gives 88.
        int padding = networkState.getToolbarTop() + MathUtils.getDimensionPixels(networkState.context, R.dimen.toolbar_padding_size);
        // Relies on rv having been created by onStart; the new header takes the padding worked out
        // above.
        rv3.debouncer = new HeaderItem2(padding);
        super.applyToolbarPadding();
    }

    @Override
    public final void onSearchClosed() {
        super.onSearchClosed();
        // Usage is counted only when the closed search had text; it is then reset so the next
        // opening starts empty.
        if (!TextUtils.isEmpty(this.search)) {
            DialogUtils.trackUsage(this.launcher, "search");
        }
        this.search = "";
    }

    @Override
    public final ToolbarState buildSearchRequest() {
        ToolbarState state;
        // The keypad request is consumed by the first build after it was set.
        if (this.searchKeypadOnFocus) {
            this.searchKeypadOnFocus = false;
            state = new ToolbarState(this.search, true, null, true, 4);
        } else {
            state = new ToolbarState(this.search, true, null, false, 4);
        }
        return state;
    }

    public final void runSearch(String str) {
        this.search = str;
        kotlinx.coroutines.Job searchTask3 = this.searchTask;
        if (searchTask3 != null) {
            // Only the newest query's job is kept in searchTask, so the previous one is cancelled
            // before being replaced.
            searchTask3.cancel(null);
        }
        this.searchTask = ContextBuilders.launch(this.getScope(), null, new SearchRequest(this, str, null), 3);
    }

    @Override
    public final boolean getTintAllAppsAndSearchBackground() {
        return this.tintAllAppsAndSearchBackground;
    }

    @Override
    public final void onValue(String value) {
        // Each text change from the listener starts a new search.
        this.runSearch(value);
    }

    @Override
    public final void refreshSearch() {
        // Runs the stored text again; after onStart and before any typing this is the empty query.
        this.runSearch(this.search);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Passes the dependency set, together with this presenter and its scope, on to the loader.
        SuggestionContext suggestionContext = new SuggestionContext(this, this.getScope(), this.deps.context, this.deps.db, this.deps.settings, this.deps.installer, this.deps.launchHelper, this.deps.iconLoader, this.deps.imageCache, this.deps.preferences, this.deps.eventBus, this.deps.appRegistry, this.deps.packageWatcher, this.deps.taskRunner, this.deps.layoutStore, this.deps.widgetLoader, this.deps.resultRouter, this.deps.hotkeyRegistry, this.deps.contentSource, this.deps.billing, this.deps.logger);
        Object companion = SuggestionLoader.Companion;
        // The loader shares this presenter's result list and also gets the thread service.
        SuggestionLoader r1 = new SuggestionLoader(suggestionContext, this.resultList, this.oledCheckHelper);
        this.rv = r1;
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(r1);
        // the screen shows the rows of its query as it starts (nothing typed: the recent and frequent ones)
        this.refreshSearch();
    }
}
