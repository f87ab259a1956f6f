/*
 * Picks the floating button's icon and label from the first item of the first list feed and the
 * stored icon preferences, hands the result to the HomeViewState, and then asks the
 * ReportController to refresh the SectionProvider host. The constructor stores its collaborators,
 * runs updateFabIcon once, starts a LockScreenWorker on the given coroutine scope and registers
 * the controller with the memory host's store. Each updateFabIcon call also recomputes
 * allowsAppDrop from the same feed and the premium status. run releases the sound pool of the held
 * SoundEffect and clears that field.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class FabIconController implements Runnable2 {
    public static final EmptyPlaceholder2 Companion = new EmptyPlaceholder2();
    /**
     * Held SoundEffect. run releases its sound pool and sets this field back to null, so a value
     * must be assigned again before another run has any effect.
     */
    public SoundEffect resource;
    public final DialogHost repository;
    public final AppComponentProvider itemsProvider;
    public final Context context;
    public final SharedPreferences prefs;
    public final ReportController refresher;
    public final ItemLookup layoutInflater;
    public final ProUpsell iconFactory;
    public final CalendarSource calendarSource;
    public final ThreadService settings;
    public final HomeViewState model;
    /**
     * Recomputed on every updateFabIcon call. It is true when the feed's first item is missing or
     * is not a FeatureAware. For a FeatureAware first item it follows premium status.
     */
    public boolean allowsAppDrop;
    public final SectionProvider host;
    public final TileActions dispatcher;
    public final AnalyticsTracker contextHolder;
    public final PurchaseUiManager itemRegistry;
    public final HomeState appLookup;
    public final RemoteConfig analytics;
    public final FeedRepository searchRepository;
    public final AppWidgetsHolder launcherState;
    public final ActionRepository settingsProvider;
    public ErrorHandler2 updateSink;

    /**
     * The coroutine scope and memory host are used only during construction and are not kept in
     * fields.
     */
    public FabIconController(SectionProvider host, HomeViewState model, CoroutineScope coroutineScope, DialogHost repository,
            TileActions dispatcher, AppComponentProvider itemsProvider, ThreadService settings,
            HomeState appLookup, Context context, SharedPreferences prefs, ReportController refresher,
            AppWidgetsHolder launcherState, ActionRepository settingsProvider, PurchaseUiManager itemRegistry, ItemLookup layoutInflater, ProUpsell iconFactory,
            CalendarSource calendarSource, AnalyticsTracker contextHolder, RemoteConfig analytics,
            MemoryManager memoryHost) {
        this.host = host;
        this.model = model;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.itemsProvider = itemsProvider;
        this.settings = settings;
        this.appLookup = appLookup;
        this.context = context;
        this.prefs = prefs;
        this.refresher = refresher;
        this.launcherState = launcherState;
        this.settingsProvider = settingsProvider;
        this.itemRegistry = itemRegistry;
        this.layoutInflater = layoutInflater;
        this.iconFactory = iconFactory;
        this.calendarSource = calendarSource;
        this.contextHolder = contextHolder;
        this.analytics = analytics;
        // The same object as launcherState, cast to FeedRepository. A launcherState of another
        // type fails here with ClassCastException.
        this.searchRepository = (FeedRepository) launcherState;
        // Runs only after every field it reads is assigned: prefs, settings, settingsProvider,
        // launcherState, context, model, refresher and host. Moving this call earlier would make
        // it read nulls.
        updateFabIcon();
        // Starts a LockScreenWorker that holds this controller on the caller's coroutine scope.
        VisibilityAware.launch(coroutineScope, null, new LockScreenWorker(this, null), 3);
        ((MemoryManagerRegistrar) memoryHost).memoryStore.register(this);
    }

    @Override
    public final void run() {
        // The field is cleared before the release, so a repeated run finds null and releases
        // nothing a second time.
        SoundEffect sessionState = this.resource;
        this.resource = null;
        if (sessionState != null) {
            sessionState.soundPool.release();
        }
    }

    public final void updateFabIcon() {
        PrefsHolder iconUpdate;
        // The GOOGLE_BUTTON flag (default false) gates the whole icon. When it is off the model
        // receives null, but allowsAppDrop and the host refresh below still run.
        boolean google = this.prefs.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false);
        ActionRepository settingsProvider2 = this.settingsProvider;
        boolean selactive;
        if (google) {
            // Only the first item of the first list feed matters. An empty feed gives null, which
            // yields the add icon with no label.
            IconRequest firstResult = (IconRequest) ListUtils.firstOrNull(((FeedRepository) this.launcherState).firstListFeed.items);
            // Stored icon style, default 1. It is checked only after the item-derived icon has
            // been chosen.
            int iconStyle = this.prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1);
            // The integration state only affects the icon for shortcut type 1.
            selactive = ((ItemMapper) settings).hasIntegrationState();
            if (firstResult == null) {
                iconUpdate = new PrefsHolder(R.drawable.ic_ip_act_add, null, true);
            } else {
                int iconRes;
                String label;
                if (firstResult instanceof AssistantShortcutItem) {
                    int shortcut = ((AssistantShortcutItem) firstResult).type;
                    Context context = this.context;
                    // Shortcut type 1 gets the search icon, or the sesame app icon when
                    // integration state is present, and is labelled with the search_apps_hint
                    // string. Every other shortcut type takes both icon and label from
                    // AssistantShortcutItemCompanion.
                    if (shortcut == 1) {
                        iconRes = !selactive ? R.drawable.ic_ip_act_search : R.drawable.ic_ip_app_ninja_sesame_app_edge;
                        label = context.getString(R.string.search_apps_hint);
                    } else {
                        iconRes = AssistantShortcutItemCompanion.getIcon(shortcut);
                        label = AssistantShortcutItemCompanion.getLabel(context, shortcut);
                    }
                    iconUpdate = new PrefsHolder(iconRes, label, true);
                } else {
                    // Any other item gets an icon chosen from its owner package, and its label
                    // always comes from the item's own label. The package tests run in order and
                    // the first match wins. For example, a package starting with com.chrome. gets
                    // the Chrome icon, and one starting with org.mozilla. gets the Firefox icon.
                    String target = firstResult.owner.packageName;
                    if (!VisibilityAware.isPackage(target, "com.google.android.googlequicksearchbox")) {
                        if (!VisibilityAware.isPackage(target, "com.google.android.apps.searchlite")) {
                            if (!VisibilityAware.isPackage(target, "com.android.chrome")) {
                                if (!VisibilityAware.isPackage(target, "org.bromite.bromite")) {
                                    if (!StringUtils.startsWith(target, "com.chrome.", false)) {
                                        if (!StringUtils.startsWith(target, "org.mozilla.", false)) {
                                            if (!StringUtils.startsWith(target, "io.github.forkmaintainers.iceraven", false)) {
                                                // The remaining brand checks cover DuckDuckGo, Edge,
                                                // Opera, Vivaldi and Brave. The sesame package
                                                // itself is handled in the final else at the end of
                                                // this chain.
                                                if (VisibilityAware.isPackage(target, "com.duckduckgo.mobile.android")) {
                                                    iconRes = R.drawable.ic_ip_app_com_duckduckgo_mobile_android;
                                                } else if (VisibilityAware.isPackage(target, "com.microsoft.emmx")) {
                                                    iconRes = R.drawable.ic_ip_app_com_microsoft_emmx;
                                                } else if (StringUtils.startsWith(target, "com.opera.", false)) {
                                                    iconRes = R.drawable.ic_ip_app_com_opera_browser;
                                                } else if (StringUtils.startsWith(target, "com.vivaldi.browser", false)) {
                                                    iconRes = R.drawable.ic_ip_app_com_vivaldi_browser;
                                                } else if (StringUtils.startsWith(target, "com.brave.browser", false)) {
                                                    iconRes = R.drawable.ic_ip_app_com_brave_browser;
                                                } else if (!VisibilityAware.isPackage(target, "ninja.sesame.app.edge")) {
                                                    // Both assistant package names map to the same
                                                    // assistant icon.
                                                    if (VisibilityAware.isPackage(target, "com.google.android.apps.googleassistant")) {
                                                        iconRes = R.drawable.ic_ip_app_com_google_android_apps_googleassistant;
                                                    } else if (VisibilityAware.isPackage(target, "com.google.android.apps.assistant")) {
                                                        iconRes = R.drawable.ic_ip_app_com_google_android_apps_googleassistant;
                                                    } else if (VisibilityAware.isPackage(target, "com.amazon.dee.app")) {
                                                        iconRes = R.drawable.ic_ip_app_com_amazon_dee_app;
                                                    } else if (firstResult instanceof ItemRecord) {
                                                        long flags = ((ItemRecord) firstResult).flags;
                                                        boolean searchCategory = (flags & 64L) == 64L;
                                                        if (searchCategory) {
                                                            iconRes = R.drawable.ic_ip_act_globe;
                                                        } else {
                                                            boolean musicCategory = (flags & 16) == 16;
                                                            if (musicCategory) {
                                                                iconRes = R.drawable.ic_ip_cat_music;
                                                            } else {
                                                                boolean cameraCategory = (flags & 256L) == 256L;
                                                                if (cameraCategory) {
                                                                    iconRes = R.drawable.ic_ip_cat_photography;
                                                                } else {
                                                                    boolean phoneCategory = (flags & 1024) == 1024;
                                                                    if (phoneCategory) {
                                                                        iconRes = R.drawable.ic_ip_cat_calling;
                                                                    } else {
                                                                        boolean emailCategory = (flags & 8192L) == 8192L;
                                                                        if (emailCategory) {
                                                                            iconRes = R.drawable.ic_ip_act_mail;
                                                                        } else {
                                                                            boolean calendarCategory = (flags & 16384L) == 16384L;
                                                                            if (calendarCategory) {
                                                                                iconRes = R.drawable.ic_ip_act_calendar;
                                                                            } else {
                                                                                boolean readingCategory = (flags & 1048576L) == 1048576L;
                                                                                if (readingCategory) {
                                                                                    iconRes = R.drawable.ic_ip_cat_books;
                                                                                } else {
                                                                                    boolean newsCategory = (flags & 8) == 8;
                                                                                    if (newsCategory) {
                                                                                        iconRes = R.drawable.ic_ip_cat_news;
                                                                                    } else {
                                                                                        // Bits 2 and 1048576 both lead to the books icon.
                                                                                        boolean booksCategory = (flags & 2) == 2;
                                                                                        if (booksCategory) {
                                                                                            iconRes = R.drawable.ic_ip_cat_books;
                                                                                        } else {
                                                                                            boolean messageCategory = (flags & 4) == 4;
                                                                                            if (messageCategory) {
                                                                                                iconRes = R.drawable.ic_ip_cat_text_messaging;
                                                                                            } else {
                                                                                                iconRes = R.drawable.ic_ip_act_link_diagonal;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else if (firstResult instanceof FeatureAware) {
                                                        // A FeatureAware item is checked for being a folder
                                                        // first. Otherwise target type 2 gets the sesame app
                                                        // icon, and any other target type gets the link
                                                        // icon.
                                                        if (((FeatureAware) firstResult).isFolder()) {
                                                            iconRes = R.drawable.ic_ip_act_folder;
                                                        } else if (((FeatureAware) firstResult).targetType == 2) {
                                                            iconRes = R.drawable.ic_ip_app_ninja_sesame_app_edge;
                                                        } else {
                                                            iconRes = R.drawable.ic_ip_act_link_diagonal;
                                                        }
                                                    } else {
                                                        // Items of any other type, with no brand match, fall
                                                        // back to the diagonal link icon.
                                                        iconRes = R.drawable.ic_ip_act_link_diagonal;
                                                    }
                                                } else {
                                                    // Reached only when the owner package is the sesame
                                                    // app itself.
                                                    iconRes = R.drawable.ic_ip_app_ninja_sesame_app_edge;
                                                }
                                            } else {
                                                iconRes = R.drawable.ic_ip_app_org_mozilla_firefox;
                                            }
                                        } else {
                                            iconRes = R.drawable.ic_ip_app_org_mozilla_firefox;
                                        }
                                    } else {
                                        iconRes = R.drawable.ic_ip_app_com_android_chrome;
                                    }
                                } else {
                                    iconRes = R.drawable.ic_ip_app_com_android_chrome;
                                }
                            } else {
                                iconRes = R.drawable.ic_ip_app_com_android_chrome;
                            }
                        } else {
                            iconRes = R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
                        }
                    } else {
                        iconRes = R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
                    }
                    label = firstResult.label;
                    iconUpdate = new PrefsHolder(iconRes, label, true);
                }
            }
            // Style 1, or a user without premium, keeps the derived icon. A premium user with
            // style 2 gets the launcher's own icon but keeps the derived label, which may be null
            // when the feed was empty. Any other style value for a premium user throws
            // SwitchCaseException. For example, style 2 without premium keeps a derived Chrome
            // icon.
            if (!(iconStyle == 1) && ((PremiumStatus) settingsProvider2).isPremium()) {
                if ((iconStyle == 2)) {
                    iconUpdate = new PrefsHolder(R.drawable.ic_ip_app_dralalio_launcher, iconUpdate.label, true);
                } else {
                    throw new SwitchCaseException(Integer.valueOf(iconStyle));
                }
            }
        } else {
            // With the flag off no icon is computed, and the null is passed on to the model as is.
            iconUpdate = null;
        }
        // Pushes the chosen icon to the model before allowsAppDrop and the refresh are updated.
        this.model.setFabIcon(iconUpdate);
        // The feed is read again here instead of reusing firstResult, because this step also runs
        // when the flag is off. A null first item is not a FeatureAware, so an empty feed allows
        // app drop.
        if (!(((IconRequest) ListUtils.firstOrNull(((FeedRepository) this.launcherState).firstListFeed.items)) instanceof FeatureAware)) {
            selactive = true;
        } else {
            selactive = ((PremiumStatus) settingsProvider2).isPremium();
        }
        this.allowsAppDrop = selactive;
        // The host is refreshed only after both the model icon and allowsAppDrop reflect the
        // current feed.
        this.refresher.refresh(this.host);
    }

    /** The spring the button springs back on after a swipe has launched its app. */
    public final androidx.dynamicanimation.animation.SpringForce springForce =
            new androidx.dynamicanimation.animation.SpringForce(0.0f).setDampingRatio(0.5f).setStiffness(200.0f);

    /** The coin flip running on the button, if any (one at a time). */
    public kotlinx.coroutines.Job coinFlipJob;

    /** The home screen's event channel (the scroll controller's events): a coin flung off the screen starts the arcade game there. */
    public final ScrollController getLauncher() {
        // Looks the ScrollController up from the container's root scope by its class key on every
        // call. Nothing is cached in this controller.
        return (ScrollController) KoinContainer.get().rootScope.get(null, ClassKeys.of(ScrollController.class), null);
    }

    /** The theme controller (the TileActions the controller is built with): the coin flip takes its palette. */
    public final TileActions getThemeManager() {
        // Returns the dispatcher that was passed to the constructor, so every call gives the same
        // instance.
        return this.dispatcher;
    }
}
