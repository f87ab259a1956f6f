/*
 * Builds the option tiles for one launcher item's options sheet and routes the sheet's events. The
 * constructor stores the injected services, reads the item from the state collector's sink and
 * resolves further services from the dependency container. It then stores many of the same objects
 * again under second names for the sheet's other parts. addOptions checks the item's install
 * state, feed membership, record flags and Pro availability, and appends tiles in a fixed order,
 * building most of them through createOption or createPopUpOption. dispatchEvent either posts a
 * purchase action or hands the event to the navigator as a task.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds everything the sheet needs as public final fields. Each field is set once in the
 * constructor and read directly by the sheet's parts.
 */
public final class AppOptionsBuilder {
   public final AppOptionsFragment appOptionsFragment;
   public final AlphabetScroller alphabetScroller;
   /**
    * Supplies both the sheet's item, through its sink, and the screen snapshot that addOptions
    * checks for the home view.
    */
   public final CollectorState stateCollector;
   public final SyncScope itemActionFactory;
   public final LazyInitAction lazyInitAction;
   public final ManagedProfileAppsModel managedProfileAppsModel;
   public final Constants5 constants;
   public final ShortcutPinner shortcutPinner;
   public final Sentinel sentinel;
   public final SettingsStore blacklistRepository;
   public final HomeHolder popupController;
   public final DialogHost dialogHost;
   /**
    * Cast to FeatureFlags wherever Pro availability is checked, so it must be a FeatureFlags
    * instance or those casts throw ClassCastException.
    */
   public final ActionRepository actionRepository;
   /**
    * dispatchEvent casts this to FeatureFlagsImpl on the purchase path.
    */
   public final PurchaseUiManager purchaseUiManager;
   public final BroadcastListener broadcastListener;
   public final AnalyticsTracker analyticsTracker;
   public final SharedPreferences preferences;
   public final ContentProvider contentProvider;
   public final Context context;
   /**
    * addOptions casts this to FeedRepository and reads all five of its feeds.
    */
   public final AppWidgetsHolder appWidgetsHolder;
   public final Environment iconPackSource;
   public final ShortcutTaskHost shortcutTaskHost;
   /**
    * Supplies the purchase manager and item lookup for the task that dispatchEvent builds.
    */
   public final ItemStateHolder itemStateHolder;
   public final ResolvedService widgetRepository;
   public final TileActions tileActions;
   public final ProUpsell proUpsell;
   public final SecondaryMarker secondaryMarker;
   public final MarkerTwo markerTwo;
   public final Factory factory;
   /**
    * Builds every tile in createOption and createPopUpOption, and the system-app and calendar
    * tiles in addOptions.
    */
   public final NotificationChannelFactory notificationChannelFactory;
   /**
    * Taken from stateCollector.sink. If it is a CompactAppInfo, addOptions leaves out the pop-up
    * edit tile.
    */
   public final AppInfoProvider appInfo;
   /**
    * Read once in the constructor. The aliases target, selectedRequest and item all hold this same
    * reference.
    */
   public final IconRequest currentItem;
   public final LazyLabel musicSummaryString;
   public final LazyLabel musicTitleString;
   /** The launcher model (DatabaseHolder, bound under ItemSource) the sheet's item is loaded from (LoadContinuation). */
   public final ItemSource itemSource;
   /** The load of the sheet's item ({@link #currentItem}) from {@link #itemSource}. */
   public final RequestHolder requestHolder;


   /**
    * Each collaborator is stored as passed in. Many are stored a second time under an alias
    * further down, so both names refer to the same object.
    */
   public AppOptionsBuilder(AppOptionsFragment appOptionsFragment, AlphabetScroller alphabetScroller, CollectorState stateCollector, SyncScope itemActionFactory, LazyInitAction lazyInitAction, ManagedProfileAppsModel managedProfileAppsModel, Constants5 constants, ShortcutPinner shortcutPinner, Sentinel sentinel, SettingsStore blacklistRepository, HomeHolder popupController, DialogHost dialogHost, ActionRepository actionRepository, PurchaseUiManager purchaseUiManager, BroadcastListener broadcastListener, AnalyticsTracker analyticsTracker, SharedPreferences preferences, ContentProvider contentProvider, Context context, AppWidgetsHolder appWidgetsHolder, Environment iconPackSource, ShortcutTaskHost shortcutTaskHost, ItemStateHolder itemStateHolder, ResolvedService widgetRepository, TileActions tileActions, ProUpsell proUpsell, SecondaryMarker secondaryMarker, MarkerTwo markerTwo, Factory factory, NotificationChannelFactory notificationChannelFactory, FeatureFlags3 optionsDependency) {
      this.appOptionsFragment = appOptionsFragment;
      this.alphabetScroller = alphabetScroller;
      this.stateCollector = stateCollector;
      this.itemActionFactory = itemActionFactory;
      this.lazyInitAction = lazyInitAction;
      this.managedProfileAppsModel = managedProfileAppsModel;
      this.constants = constants;
      this.shortcutPinner = shortcutPinner;
      this.sentinel = sentinel;
      this.blacklistRepository = blacklistRepository;
      this.popupController = popupController;
      this.dialogHost = dialogHost;
      this.actionRepository = actionRepository;
      this.purchaseUiManager = purchaseUiManager;
      this.broadcastListener = broadcastListener;
      this.analyticsTracker = analyticsTracker;
      this.preferences = preferences;
      this.contentProvider = contentProvider;
      this.context = context;
      this.appWidgetsHolder = appWidgetsHolder;
      this.iconPackSource = iconPackSource;
      this.shortcutTaskHost = shortcutTaskHost;
      this.itemStateHolder = itemStateHolder;
      this.widgetRepository = widgetRepository;
      this.tileActions = tileActions;
      this.proUpsell = proUpsell;
      this.secondaryMarker = secondaryMarker;
      this.markerTwo = markerTwo;
      this.factory = factory;
      this.notificationChannelFactory = notificationChannelFactory;
      // Order matters here. appInfo must be set before currentItem, and currentItem before
      // requestHolder and the aliases that read it. A null sink fails on the next line with a
      // NullPointerException.
      this.appInfo = stateCollector.sink;
      this.currentItem = this.appInfo.getCurrentItem();
      // Resolved from the container's root scope by class, with no qualifier and no parameters, at
      // construction time. The binding must therefore exist when the builder is made.
      this.itemSource = (ItemSource) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(ItemSource.class), null);
      // Wraps a load request for the item just read, so currentItem must already be set.
      this.requestHolder = new RequestHolder(new LoadRequest(this.currentItem));
      // Both labels use LazyStringInitializer bound to this builder. They differ only in the
      // second argument: 1 for the summary and 0 for the title.
      this.musicSummaryString = DrawableUtils.lazy(new LazyStringInitializer(this, 1));
      this.musicTitleString = DrawableUtils.lazy(new LazyStringInitializer(this, 0));
      // From here on, most fields are aliases that take a reference already held above. If a
      // dependency is replaced, both names must be kept in step.
      this.target = this.currentItem;
      this.selectedRequest = this.currentItem;
      this.suggestionState = appWidgetsHolder;
      this.featureFlags = actionRepository;
      this.appListState = purchaseUiManager;
      this.analytics = analyticsTracker;
      this.sharedPreferences = preferences;
      this.dragHelper = shortcutTaskHost;
      this.iconCache = broadcastListener;
      this.errorReporter = secondaryMarker;
      this.host = appOptionsFragment;
      this.preferenceStore = managedProfileAppsModel;
      this.optionFactory = notificationChannelFactory;
      // Like the music strings, the two LazyValue tiles share ExpandMoreAction and differ only in
      // its second argument: 0 for summaryLabel and 1 for musicLabel.
      this.summaryLabel = new LazyValue(new ExpandMoreAction(this, 0));
      this.musicLabel = new LazyValue(new ExpandMoreAction(this, 1));
      this.usageStats = dialogHost;
      this.sortOrder = contentProvider;
      this.popUpFactory = popupController;
      this.navigationController = itemActionFactory;
      this.item = this.currentItem;
      this.widgetStore = widgetRepository;
      // Resolved from the root scope like itemSource, after every directly passed field has been
      // set.
      this.mostUsedSet = (ItemHolderParams) KoinContainer.get().registry.rootScope.get(null, ClassKeys.of(ItemHolderParams.class), null);
   }

   /**
    * Appends to the caller's list without clearing it, so the list must be mutable. Tiles go in
    * the order of the steps below. Example: take an installed, non-system ItemRecord that has app
    * info, is in neither pinnedFeed nor savedFeed, has no flag bits and no usage intent, under a
    * non-compact appInfo with suggestions off. It yields APP_INFO, UNINSTALL, EDIT_ICON_OR_NAME,
    * BLACKLIST_ADD_ADVANCED, FAVORITES_ADD, EDIT_POP_UP_EXPANDED and ADD_TO_CATEGORY.
    */
   public final void addOptions(IconRequest item, List list) {
      // An uninstalled item gets exactly two tiles and returns early. None of the feed, flag or
      // preference checks below run for it.
      if(!item.isInstalled()) {
         list.add(this.createOption(TipType.INSTALL));
         list.add(this.createOption(TipType.REMOVE_UNINSTALLED));
         return;
      }

      // Only the home view state allows the suggestion-remove tile further down.
      boolean inViewState = this.stateCollector.cache.getSnapshot().screen instanceof HomeViewState;
      // The cast throws ClassCastException unless appWidgetsHolder is a FeedRepository.
      FeedRepository feedRepository = (FeedRepository)this.appWidgetsHolder;
      // Membership in pinnedFeed and savedFeed decides between the blacklist and favorites
      // variants below.
      boolean isFavorite = feedRepository.pinnedFeed.contains(item);
      boolean isBlacklisted = feedRepository.savedFeed.contains(item);
      boolean isAppEntry = item instanceof ItemRecord;
      // The short-circuit keeps the cast from running on items that are not ItemRecords. Such
      // items count as non-system.
      boolean isSystemApp = isAppEntry && ((ItemRecord)item).isSystemApp;

      if(item.hasAppInfo()) {
         list.add(this.createOption(TipType.APP_INFO));
      }

      if(isAppEntry) {
         if(isSystemApp) {
            // A system app gets a NO_UNINSTALL tile with the system-app explanation text in place
            // of UNINSTALL.
            list.add(NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, TipType.NO_UNINSTALL, 0, 0, null, R.string.app_options_system_app_explanation, null, TileKind.DVT_SECONDARY_TEXT, 222));
         } else {
            list.add(this.createOption(TipType.UNINSTALL));
         }

         // flag bit of apps that get the calendar launch tip
         if((((ItemRecord)item).flags & 0x4000L) == 16384L) {
            list.add(NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, TipType.CALENDAR_LAUNCH_TIP, 0, 0, null, R.string.pref_calendar_agenda_launch_tip_long, null, TileKind.DVT_SECONDARY_TEXT, 222));
         }
      }

      boolean isIconTarget = item instanceof ActivityIconTarget;
      // An item that is not an ActivityIconTarget is always editable. An ActivityIconTarget is
      // editable only when it is not read-only. The same test guards the pop-up edit tile below.
      if(!isIconTarget || !((ActivityIconTarget)item).isReadOnly()) {
         list.add(this.createOption(TipType.EDIT_ICON_OR_NAME));
      }

      if(isAppEntry) {
         // Each ItemRecord gets exactly one blacklist tile. Remove wins when the item is already
         // in savedFeed; otherwise system apps get the plain add and other apps the advanced add.
         if(isBlacklisted) {
            list.add(this.createOption(TipType.BLACKLIST_REMOVE));
         } else if(isSystemApp) {
            list.add(this.createOption(TipType.BLACKLIST_ADD));
         } else {
            list.add(this.createOption(TipType.BLACKLIST_ADD_ADVANCED));
         }
      }

      // A null current value of usageIntent means no usage-stats tile.
      if(isAppEntry && ((ItemRecord)item).usageIntent.getValue() != null) {
         list.add(this.createOption(TipType.USAGE_STATS));
      }

      // The preference defaults to true, so if the key was never written the suggestion tiles are
      // still considered.
      if(this.preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)) {
         // recentFeed membership wins. The remove tile needs all three conditions: home view, not
         // in pinnedFeed, and in readFeed.
         if(feedRepository.recentFeed.contains(item)) {
            list.add(this.createOption(TipType.SUGGESTIONS_ADD));
         } else if(inViewState && !isFavorite && feedRepository.readFeed.contains(item)) {
            list.add(this.createOption(TipType.SUGGESTIONS_REMOVE));
         }
      }

      // This chain always appends exactly one favorites tile for an installed item. An unpinned
      // ActivityIconTarget takes priority over the favorite and blacklist states.
      if(isIconTarget && !((ActivityIconTarget)item).isPinned()) {
         list.add(this.createOption(TipType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES));
      } else if(isFavorite) {
         list.add(this.createOption(TipType.FAVORITES_EDIT));
      } else if(isBlacklisted) {
         list.add(this.createOption(TipType.FAVORITES_ADD_FROM_BLACKLIST));
      } else {
         list.add(this.createOption(TipType.FAVORITES_ADD));
      }

      // A CompactAppInfo sink never gets the pop-up edit tile, even for editable items.
      if((!isIconTarget || !((ActivityIconTarget)item).isReadOnly()) && !(this.appInfo instanceof CompactAppInfo)) {
         list.add(this.createPopUpOption(TipType.EDIT_POP_UP_EXPANDED, item));
      }

      // Because of the short-circuit, Pro availability is checked only when the item is in
      // rootFeed.
      boolean mediaChecked = feedRepository.rootFeed.contains(item) && ((FeatureFlags)this.actionRepository).isAvailable();

      // Items that are not ItemRecords use zero flags, so for them only mediaChecked can add the
      // media switch.
      long flags = isAppEntry ? ((ItemRecord)item).flags : 0L;
      // flag bit of media apps
      if(mediaChecked || (flags & 0x10L) == 16L) {
         TipType type = TipType.MEDIA;
         switch(type) {
            case MEDIA: {
               // Each switch tile takes a new id from the shared counter.
               long id = CodePointUtils.idCounter.getAndIncrement();
               TileKind variant = TileKind.DVT_SWITCH;
               IndexPredicate icon = new IndexPredicate(R.drawable.ic_ip_cat_music, 2);
               Context context = this.context;
               CharSequence title = context.getText(R.string.app_options_music);
               CharSequence summary = context.getText(R.string.app_options_music_summary);
               // Unlike the other tiles, this is a SwitchListItem, and its checked state comes
               // from mediaChecked.
               list.add(new SwitchListItem(id, title, summary, icon, mediaChecked));
               break;
            }
            default:
               throw new SwitchCaseException(type);
         }
      }

      // ADD_TO_CATEGORY is appended for every installed item, always as the last tile.
      list.add(this.createOption(TipType.ADD_TO_CATEGORY));
   }

   /**
    * Routes a sheet event. Type 11 without Pro available goes to the purchase flow; every other
    * event becomes a task for the navigator.
    */
   public final void dispatchEvent(FeedLoader event) {
      if(event.type == 11 && !((FeatureFlags)this.actionRepository).isAvailable()) {
         // Requires purchaseUiManager to be a FeatureFlagsImpl. The action is posted to its
         // executor rather than run inline, and the method returns without dispatching a task.
         FeatureFlagsImpl manager = (FeatureFlagsImpl)this.purchaseUiManager;
         PurchaseUiAction action = new PurchaseUiAction(2, manager);
         TaskRunner.post(manager.executor, action);
         return;
      }

      // The task takes its purchase manager and item lookup from itemStateHolder, not from this
      // builder's own purchaseUiManager field.
      ItemStateHolder holder = this.itemStateHolder;
      PurchaseUiManager holderManager = holder.purchaseUiManager;
      HomeHolder popUpFactory = holder.popUpFactory;
      ItemLookup itemStore = holder.itemStore;
      // ScreenAction is resolved from the container on every call.
      BrowsersCategory task = new BrowsersCategory(event, itemStore, holderManager, (ScreenAction) KoinContainer.get().rootScope.get(null, ClassKeys.of(ScreenAction.class), null));
      this.itemActionFactory.dispatch(task);
   }

   // option types are matched by their ordinal
   public final CheckableListItem createOption(TipType type) {
      int ordinal = type.ordinal();
      CheckableListItem item;
      if(ordinal != 1) {
         if(ordinal != 40) {
            if(ordinal != 37) {
               if(ordinal == 38) {
                  return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, 0, null, null, 1012);
               }
               switch(ordinal) {
                  case 4:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_block_white, R.string.app_options_suggestion_remove, null, R.string.app_options_suggestion_remove_summary, null, null, 980);
                  case 5:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_done, R.string.app_options_suggestions_add, null, R.string.app_options_suggestions_add_summary_v2, null, null, 980);
                  case 6:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_eye, R.string.app_options_blacklist_remove, null, R.string.app_options_shortcut_add, null, null, 980);
                  case 7:
                  case 8:
                     // Ordinals 7 and 8 share one star tile with no summary. Ordinal 11 uses the
                     // same icon and title but adds a summary.
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_star, R.string.app_options_favorite, null, 0, null, null, 1012);
                  case 9:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_alphabet, R.string.app_options_shortcut_add, null, 0, null, null, 1012);
                  case 10:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_star, R.string.app_options_edit_favorites, null, 0, null, null, 1012);
                  case 11:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_star, R.string.app_options_favorite, null, R.string.app_options_favorite_from_blacklist_summary, null, null, 980);
                  case 12:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_info, R.string.app_options_info, null, 0, null, null, 1012);
                  case 13:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_hourglass, R.string.app_options_show_usage_stats, null, 0, null, null, 1012);
                  case 14:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_category, R.string.app_options_add_to_category, null, 0, null, null, 1012);
                  case 15:
                     return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_eye_crossed, R.string.app_options_app_list_blacklist_add, null, 0, null, null, 1012);
                  default:
                     switch(ordinal) {
                        case 17:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_delete, R.string.app_options_uninstall, null, 0, null, null, 1012);
                        case 18:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_clear, R.string.app_options_remove, null, 0, null, null, 1012);
                        case 19:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_cat_music, R.string.app_options_music, null, 0, null, null, 1012);
                        case 20:
                           // Ordinal 20 breaks out of this switch, and the break after it leaves
                           // the outer switch too. It therefore reaches the edit-icon-or-name tile
                           // below, the same one built for ordinal 37.
                           break;
                        case 21:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_crop, R.string.app_options_widget_move_and_resize, null, 0, null, null, 1012);
                        case 22:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_crop, R.string.app_options_widget_resize, null, 0, null, null, 1012);
                        case 23:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_edit, R.string.pref_custom_widget_reconfigure, null, 0, null, null, 1012);
                        case 24:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_autorenew, R.string.widget_replace_clock, null, 0, null, null, 1012);
                        case 25:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_double_arrow_horizontal, R.string.app_options_widget_two_columns, null, 0, null, null, 1012);
                        case 26:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_double_arrow_horizontal, R.string.app_options_widget_fill_screen, null, 0, null, null, 1012);
                        case 27:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_add, R.string.pref_custom_widget_add, null, 0, null, null, 1012);
                        case 28:
                        // Ordinals 28 and 30 share one tile. Ordinal 18 has the same title but the
                        // clear icon.
                        case 30:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_delete, R.string.app_options_remove, null, 0, null, null, 1012);
                        case 29:
                           return NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_delete, R.string.app_options_app_list_blacklist_add_shortcut, null, 0, null, null, 1012);
                        default:
                           throw new SwitchCaseException(type);
                     }
                     break;
               }
            }
            // Reached only for ordinals 37 and 20.
            item = NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_edit, R.string.app_options_edit_icon_or_name, null, 0, null, null, 1012);
         } else {
            item = NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_settings, R.string.pref_title, null, 0, null, null, 1012);
         }
      } else {
         item = NotificationChannelFactory.createChannel$default(this.notificationChannelFactory, type, R.drawable.ic_ip_act_download, R.string.app_options_install, null, 0, null, null, 1012);
      }
      return item;
   }

   public final CheckableListItem createPopUpOption(TipType type, IconRequest item) {
      // Only the three pop-up edit types are accepted. Any other type throws
      // IllegalArgumentException before a tile is built.
      if(!ArgumentChecks.listOf(new TipType[]{TipType.EDIT_POP_UP_PROMINENT, TipType.EDIT_POP_UP_EXPANDED, TipType.EDIT_PARENT_POP_UP}).contains(type)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      NotificationChannelFactory notificationChannelFactory = this.notificationChannelFactory;
      Object[] formatArgs = {item.label};
      // The title resource is 0, and the pop_up_edit string, formatted with the item's label as
      // its one argument, is passed as the title text instead.
      return NotificationChannelFactory.createChannel$default(notificationChannelFactory, type, R.drawable.ic_ip_act_pop_up, 0, this.context.getString(R.string.pop_up_edit, formatArgs), 0, null, null, 1004);
   }

   // The sheet's parts read the builder's values under these names too.
   /** The item the sheet is for ({@link #currentItem}). */
   public final IconRequest target;
   /** The item the sheet is for ({@link #currentItem}), as the click handler reads it. */
   public final IconRequest selectedRequest;
   /** The feeds (a FeedRepository) the sheet adds the item to or takes it from ({@link #appWidgetsHolder}). */
   public final AppWidgetsHolder suggestionState;
   /** The Pro state (FeatureFlags; {@link #actionRepository}). */
   public final ActionRepository featureFlags;
   /** The purchase screen's presenter ({@link #purchaseUiManager}). */
   public final PurchaseUiManager appListState;
   /** Where the sheet reports what the user does ({@link #analyticsTracker}). */
   public final AnalyticsTracker analytics;
   /** {@link #preferences}. */
   public final SharedPreferences sharedPreferences;
   /** The shortcut tasks' services ({@link #shortcutTaskHost}). */
   public final ShortcutTaskHost dragHelper;
   /** The user profiles (a UserHandleResolver; {@link #broadcastListener}). */
   public final BroadcastListener iconCache;
   /** Where errors are reported ({@link #secondaryMarker}). */
   public final SecondaryMarker errorReporter;
   /** The sheet ({@link #appOptionsFragment}), which a click dismisses. */
   public final AppOptionsFragment host;
   /** What an item's launch bounds are saved with ({@link #managedProfileAppsModel}). */
   public final ManagedProfileAppsModel preferenceStore;
   /** {@link #notificationChannelFactory}, as ExpandMoreAction reads it. */
   public final NotificationChannelFactory optionFactory;
   /** The "more" tile that stands for the options kept aside (ExpandMoreAction kind 0). */
   public final LazyValue summaryLabel;
   /** The Pro screen's tile (title, summary and click; ExpandMoreAction kind 1). */
   public final LazyValue musicLabel;
   /** The dialog host the sheet's dialogs are shown with ({@link #dialogHost}). */
   public final DialogHost usageStats;
   /** The scope the sheet's jobs run in ({@link #contentProvider}). */
   public final ContentProvider sortOrder;
   /** The popup controller ({@link #popupController}): the click handler drops the popup state it keeps. */
   public final HomeHolder popUpFactory;
   /** The home screen's navigator ({@link #itemActionFactory}), as the click handler reads it. */
   public final SyncScope navigationController;
   /** The item the sheet is for ({@link #currentItem}), as its jobs read it. */
   public final IconRequest item;
   /** The launcher's item actions (the ItemHolderParams binding, an AppActionHandler): uninstalling or removing the item. */
   public final ItemHolderParams mostUsedSet;
   /** The widget services ({@link #widgetRepository}) the move-and-resize dialog is built with. */
   public final ResolvedService widgetStore;
   /** The widget the sheet is for ({@link #selectedRequest}), as the reconfigure job (ConditionalUpdater) reads it. */
   public final LauncherSettings getSelectedItem() {
      // Casts the stored request. If the sheet's item is not a LauncherSettings, this throws
      // ClassCastException, so the method is usable only for such items.
      return (LauncherSettings) this.selectedRequest;
   }
   /** The widget host (Scope2, from the container): it tells whether a widget can be configured again. */
   public final Scope2 getUserSettings() {
      // Looked up from the container on every call, by Kotlin class with no qualifier, rather than
      // kept in a field.
      return (Scope2) KoinContainer.get().koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Scope2.class), null, null);
   }
   /** The widget host (Scope2) that opens a widget's configure activity again. */
   public final Scope2 getSpace() {
      // Returns whatever getUserSettings resolves, under a second name.
      return this.getUserSettings();
   }
}
