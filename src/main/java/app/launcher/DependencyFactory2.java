/*
 * Builds the launcher's services from a dependency scope and also carries two small two-argument
 * helpers, all in one class whose behaviour is picked by an integer id. For ids 0 through 27,
 * invoke casts its first argument to ServiceScope and hands it to provide. provide's switch
 * resolves each constructor argument from the scope by class key and returns a new instance. Id 28
 * joins a string with an element's text, and id 29 merges an element into a context chain. The id
 * is fixed at construction, so an instance always runs the same branch.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * One class serves every factory and both helpers through a single switch on id. Callers reach it
 * through invoke, which delegates to provide for the factory ids.
 */
public final class DependencyFactory2 extends LambdaBase implements SuspendFunction22 {
   /**
    * Id 28: invoke treats its arguments as a String and a KeyedHandler and returns them joined by
    * a comma and a space, e.g. ("A", B) gives "A, B".
    */
   public static final DependencyFactory2 JOIN_ACCUMULATOR = new DependencyFactory2(28);
   /**
    * Id 29 has no case of its own in invoke, so it takes the default branch, which adds a
    * KeyedHandler to a ContextElement and replaces any element stored under the same key.
    */
   public static final DependencyFactory2 MAP_MERGER = new DependencyFactory2(29);
   /**
    * Selects the branch in both provide and invoke. Ids outside 0 to 28 reach invoke's default
    * merge branch, and ids outside 0 to 26 reach provide's default, an EventDispatcher.
    */
   public final int id;

   public DependencyFactory2(int id) {
      // The 2 passed up matches the two arguments invoke takes.
      super(2);
      this.id = id;
   }

   /**
    * Each branch builds one object by resolving its constructor arguments from scope, with the
    * first and third resolve arguments null in every call. Java evaluates arguments left to right,
    * so resolutions run in parameter order, and a lookup that throws partway stops the branch
    * before the constructor runs. Each value is cast to its parameter type, so a binding of the
    * wrong type fails here with ClassCastException. Every call constructs a new object; whether it
    * is shared is decided outside this method.
    */
   public final Object provide(ServiceScope scope) {
      // Ids 27, 28 and 29 all fall to default here and yield an EventDispatcher; invoke only sends
      // ids 0 through 27 to this method.
      switch (this.id) {
         case 0:
            return new PreferencesHolder((SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null));
         case 1:
            // ErrorHandler takes a NotificationController, the same type case 2 constructs, plus
            // the ChatRepository that cases 12 and 26 also resolve.
            return new ErrorHandler((DrawerHost) scope.resolve(null, ClassKeys.keyOf(DrawerHost.class), null), (NotificationController) scope.resolve(null, ClassKeys.keyOf(NotificationController.class), null), (ChatRepository) scope.resolve(null, ClassKeys.keyOf(ChatRepository.class), null), (ContentProvider) scope.resolve(null, ClassKeys.keyOf(ContentProvider.class), null));
         case 2:
            // Nine arguments in constructor order; Database is the one dependency type imported
            // from outside this package apart from the Android Context and SharedPreferences.
            return new NotificationController((DrawerHost) scope.resolve(null, ClassKeys.keyOf(DrawerHost.class), null), (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (AnalyticsTracker) scope.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null), (Database) scope.resolve(null, ClassKeys.keyOf(Database.class), null), (BroadcastListener) scope.resolve(null, ClassKeys.keyOf(BroadcastListener.class), null), (Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (CoroutineDispatcherHolder) scope.resolve(null, ClassKeys.keyOf(CoroutineDispatcherHolder.class), null), (AppsListener) scope.resolve(null, ClassKeys.keyOf(AppsListener.class), null), (RemoteConfig) scope.resolve(null, ClassKeys.keyOf(RemoteConfig.class), null));
         case 3:
            // ShortcutSyncController takes a SyncScope, the type case 11 constructs, and the
            // object under the MarkerTwo key, which case 11 reads too but casts to
            // ItemHolderParams.
            return new ShortcutSyncController((AppWidgetsHolder) scope.resolve(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (SyncScope) scope.resolve(null, ClassKeys.keyOf(SyncScope.class), null), (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (MarkerTwo) scope.resolve(null, ClassKeys.keyOf(MarkerTwo.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), (RemoteConfig) scope.resolve(null, ClassKeys.keyOf(RemoteConfig.class), null));
         case 4:
            // CartStore needs only the Context.
            return new CartStore((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null));
         case 5:
            // MorningModeManager takes an AssistantSettingsHost, the type case 7 constructs, and a
            // UsageAnalyticsController that case 7 also receives, so both objects hold the same
            // controller if the scope returns the same instance.
            return new MorningModeManager((DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (ScreenService) scope.resolve(null, ClassKeys.keyOf(ScreenService.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), (PermissionManager) scope.resolve(null, ClassKeys.keyOf(PermissionManager.class), null), (AssistantSettingsHost) scope.resolve(null, ClassKeys.keyOf(AssistantSettingsHost.class), null), (UsageAnalyticsController) scope.resolve(null, ClassKeys.keyOf(UsageAnalyticsController.class), null), (Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null));
         case 6: {
            // Several dependencies are resolved here although only three are passed on.
            SyncScope navigationController = (SyncScope) scope.resolve(null, ClassKeys.keyOf(SyncScope.class), null);
            DialogHost dialogHost = (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null);
            SharedPreferences preferences = (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null);
            WebSearchSource webSearchSource = (WebSearchSource) scope.resolve(null, ClassKeys.keyOf(WebSearchSource.class), null);
            MorningModeSettings morningModeSettings = (MorningModeSettings) scope.resolve(null, ClassKeys.keyOf(MorningModeSettings.class), null);
            WebSearchCache webSearchCache = (WebSearchCache) scope.resolve(null, ClassKeys.keyOf(WebSearchCache.class), null);
            ContentProvider contentProvider = (ContentProvider) scope.resolve(null, ClassKeys.keyOf(ContentProvider.class), null);
            WebSearchSuggestions suggestions = (WebSearchSuggestions) scope.resolve(null, ClassKeys.keyOf(WebSearchSuggestions.class), null);
            // All eight resolutions above run before this constructor, so a lookup that throws for
            // one of the types not passed on still aborts this branch.
            return new WebSearchHolder(dialogHost, preferences, suggestions);
         }
         case 7:
            // AssistantSettingsHost gets ApiService and TaskTracker under their own keys, while
            // case 8 reads those same two keys but casts them to IconPackRepository and
            // IconUpdater.
            return new AssistantSettingsHost((DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (AnalyticsTracker) scope.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null), (UsageAnalyticsController) scope.resolve(null, ClassKeys.keyOf(UsageAnalyticsController.class), null), (ContentProvider) scope.resolve(null, ClassKeys.keyOf(ContentProvider.class), null), (CoroutineDispatcherHolder) scope.resolve(null, ClassKeys.keyOf(CoroutineDispatcherHolder.class), null), (FeatureFlags2) scope.resolve(null, ClassKeys.keyOf(FeatureFlags2.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), (ApiService) scope.resolve(null, ClassKeys.keyOf(ApiService.class), null), (TaskTracker) scope.resolve(null, ClassKeys.keyOf(TaskTracker.class), null));
         // Many arguments are resolved under a key other than their cast type, for instance
         // ApiService as IconPackRepository, AppConfig as IconStyleProvider, AlarmDataHolder as
         // AppsRepository, DialogHost as DialogManager, PlainMarker as CustomIconRepository and
         // StickerPackLoader as OnlineIconPackManager. A binding that cannot be cast throws
         // ClassCastException. The scope itself is cast to ComponentScope for DeferredLookup, so
         // this branch needs a scope of that type. IconOptionsSheetFactory and ServerStatusChecker
         // are constructed here rather than resolved.
         case 8:
            // The icon-pack service's parts under the keys they are bound by: the pack list (IconPackProvider), the icon
            // cache, theme, icon shape settings (IconShapeMapper), error reporter, connectivity checker and Pro check (ProUpsell); the server check asks Marker9's
            // ConnectivityChecker. The icon cache, item repository (the launcher's, ItemRepositoryImpl under Constants5), theme, icon
            // shape and label (ShortcutFactory, which keeps the items' custom labels) parts are read by nothing.
            // The item icon options sheet (with a pack in use) is IconPackListProvider's page, which IconOptionsSheetFactory
            // shows; the custom icons screen is looked up when first used (DeferredLookup).
            return new ServiceLocator((IconPackRepository) scope.resolve(null, ClassKeys.keyOf(ApiService.class), null), (IconStyleProvider) scope.resolve(null, ClassKeys.keyOf(AppConfig.class), null), (IconPackProvider) scope.resolve(null, ClassKeys.keyOf(IconPackProvider.class), null), (IconUpdater) scope.resolve(null, ClassKeys.keyOf(TaskTracker.class), null), (AppsRepository) scope.resolve(null, ClassKeys.keyOf(AlarmDataHolder.class), null), (Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (DialogManager) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (IconCache) scope.resolve(null, ClassKeys.keyOf(IconCache.class), null), (Constants5) scope.resolve(null, ClassKeys.keyOf(Constants5.class), null), (ThemeManager) scope.resolve(null, ClassKeys.keyOf(ThemeManager.class), null), new IconOptionsSheetFactory(), (IconShapeManager) scope.resolve(null, ClassKeys.keyOf(IconShapeMapper.class), null), (CustomIconRepository) scope.resolve(null, ClassKeys.keyOf(PlainMarker.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), DeferredLookup.of((ComponentScope) scope, CustomIconsScreenFactory.class, ComponentSet.class), (LabelManager) scope.resolve(null, ClassKeys.keyOf(ShortcutFactory.class), null), (ErrorReporter) scope.resolve(null, ClassKeys.keyOf(ErrorReporter.class), null), (OnlineIconPackManager) scope.resolve(null, ClassKeys.keyOf(StickerPackLoader.class), null), (PremiumManager) scope.resolve(null, ClassKeys.keyOf(ProUpsell.class), null), (ConnectivityChecker) scope.resolve(null, ClassKeys.keyOf(ConnectivityChecker.class), null), new ServerStatusChecker((ConnectivityChecker) scope.resolve(null, ClassKeys.keyOf(Marker9.class), null)));
         case 9:
            // StickerPackLoader, built here, is the class whose key case 8 resolves and casts to
            // OnlineIconPackManager.
            return new StickerPackLoader((DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), (CrashReporter) scope.resolve(null, ClassKeys.keyOf(CrashReporter.class), null), (AppRepository) scope.resolve(null, ClassKeys.keyOf(AppRepository.class), null), (AppsListener) scope.resolve(null, ClassKeys.keyOf(AppsListener.class), null), (AppWidgetsHolder) scope.resolve(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (PurchaseUiManager) scope.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null), (ActionRepository) scope.resolve(null, ClassKeys.keyOf(ActionRepository.class), null), (AppConfig) scope.resolve(null, ClassKeys.keyOf(AppConfig.class), null));
         case 10:
            // PurchaseHelper needs just the dialog host and the PurchaseUiManager.
            return new PurchaseHelper((DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (PurchaseUiManager) scope.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null));
         case 11:
            // SyncScope takes seventeen arguments. Four of them come from a key other than their
            // cast type: FolderStore from AppWidgetsHolder, HomeRepository from CalendarSource,
            // ItemHolderParams from MarkerTwo and CacheService from ClickContext.
            return new SyncScope((ListChangeCallback) scope.resolve(null, ClassKeys.keyOf(ListChangeCallback.class), null), (ListHost) scope.resolve(null, ClassKeys.keyOf(ListHost.class), null), (TransitionConfigs) scope.resolve(null, ClassKeys.keyOf(TransitionConfigs.class), null), (EventSource) scope.resolve(null, ClassKeys.keyOf(EventSource.class), null), (NavigatorHost) scope.resolve(null, ClassKeys.keyOf(NavigatorHost.class), null), (FolderStore) scope.resolve(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (HomeRepository) scope.resolve(null, ClassKeys.keyOf(CalendarSource.class), null), (OverlayController) scope.resolve(null, ClassKeys.keyOf(OverlayController.class), null), (TransitionSpec) scope.resolve(null, ClassKeys.keyOf(TransitionSpec.class), null), (ScreenQueue) scope.resolve(null, ClassKeys.keyOf(ScreenQueue.class), null), (ItemHolderParams) scope.resolve(null, ClassKeys.keyOf(MarkerTwo.class), null), (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (TileDependencies) scope.resolve(null, ClassKeys.keyOf(TileDependencies.class), null), (HomeHolder) scope.resolve(null, ClassKeys.keyOf(HomeHolder.class), null), (HomeState) scope.resolve(null, ClassKeys.keyOf(HomeState.class), null), (CacheService) scope.resolve(null, ClassKeys.keyOf(ClickContext.class), null), (DrawerHost) scope.resolve(null, ClassKeys.keyOf(DrawerHost.class), null));
         case 12:
            // Hashing takes a ComponentHost, the type case 22 constructs, and the ChatRepository
            // also given to cases 1 and 26.
            return new Hashing((ComponentHost) scope.resolve(null, ClassKeys.keyOf(ComponentHost.class), null), (ChatRepository) scope.resolve(null, ClassKeys.keyOf(ChatRepository.class), null));
         case 13:
            // ComponentConfigSource, built here, is the type case 14 resolves for ConfigLoader;
            // both need the Context.
            return new ComponentConfigSource((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (ComponentHost) scope.resolve(null, ClassKeys.keyOf(ComponentHost.class), null));
         case 14:
            return new ConfigLoader((ComponentConfigSource) scope.resolve(null, ClassKeys.keyOf(ComponentConfigSource.class), null), (Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null));
         case 15:
            // The StateStore comes from the SystemStateStore key and is cast to the wider
            // StateStore type.
            return new SynchronizedCallbackHandler((ShortcutFactory2) scope.resolve(null, ClassKeys.keyOf(ShortcutFactory2.class), null), (Fetcher) scope.resolve(null, ClassKeys.keyOf(Fetcher.class), null), (StateStore) scope.resolve(null, ClassKeys.keyOf(SystemStateStore.class), null));
         case 16:
            // AppDataSource shares the ComponentHost dependency with cases 12 and 13.
            return new AppDataSource((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (ComponentHost) scope.resolve(null, ClassKeys.keyOf(ComponentHost.class), null), (AppRepository) scope.resolve(null, ClassKeys.keyOf(AppRepository.class), null));
         case 17:
            // ShortcutStore, built here, is the type case 23 resolves for ShortcutSetupController.
            return new ShortcutStore((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (ShortcutRegistry) scope.resolve(null, ClassKeys.keyOf(ShortcutRegistry.class), null));
         case 18:
            // SoundManager, built here, is the type case 25 resolves for ShortcutController.
            return new SoundManager((ContentProvider) scope.resolve(null, ClassKeys.keyOf(ContentProvider.class), null), (ExecutorSource) scope.resolve(null, ClassKeys.keyOf(ExecutorSource.class), null));
         case 19:
            // The channel factory needs only the Context.
            return new NotificationChannelFactory((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null));
         case 20:
            // Payload gathers nine services, several of them, such as PurchaseUiManager and
            // ActionRepository, shared with case 9.
            return new Payload((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), (ActionRepository) scope.resolve(null, ClassKeys.keyOf(ActionRepository.class), null), (PurchaseUiManager) scope.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null), (RemoteConfig) scope.resolve(null, ClassKeys.keyOf(RemoteConfig.class), null), (BatteryHost) scope.resolve(null, ClassKeys.keyOf(BatteryHost.class), null), (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (AnalyticsTracker) scope.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null), (ContentProvider) scope.resolve(null, ClassKeys.keyOf(ContentProvider.class), null));
         case 21:
            return new Payload2((Marker21) scope.resolve(null, ClassKeys.keyOf(Marker21.class), null), (OverlayScope) scope.resolve(null, ClassKeys.keyOf(OverlayScope.class), null), (PurchaseUiManager) scope.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null), (Marker4) scope.resolve(null, ClassKeys.keyOf(Marker4.class), null));
         case 22:
            // ComponentHost, built here, is a dependency of cases 12, 13 and 16. It needs eight
            // services, among them ApiService and AuthManager, which case 24 also takes.
            return new ComponentHost((Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null), (NetworkService) scope.resolve(null, ClassKeys.keyOf(NetworkService.class), null), (DefaultLogger) scope.resolve(null, ClassKeys.keyOf(DefaultLogger.class), null), (Database) scope.resolve(null, ClassKeys.keyOf(Database.class), null), (AppConfig) scope.resolve(null, ClassKeys.keyOf(AppConfig.class), null), (ApiService) scope.resolve(null, ClassKeys.keyOf(ApiService.class), null), (AuthManager) scope.resolve(null, ClassKeys.keyOf(AuthManager.class), null), (BroadcastListener) scope.resolve(null, ClassKeys.keyOf(BroadcastListener.class), null));
         case 23:
            return new ShortcutSetupController((ShortcutStore) scope.resolve(null, ClassKeys.keyOf(ShortcutStore.class), null), (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (PurchaseUiManager) scope.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null), (AppWidgetsHolder) scope.resolve(null, ClassKeys.keyOf(AppWidgetsHolder.class), null));
         case 24:
            // ApiSessionHolder reuses the ApiService, AuthManager and AnalyticsTracker keys that
            // other branches also resolve.
            return new ApiSessionHolder((ApiService) scope.resolve(null, ClassKeys.keyOf(ApiService.class), null), (AuthManager) scope.resolve(null, ClassKeys.keyOf(AuthManager.class), null), (AnalyticsTracker) scope.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null));
         case 25:
            // ShortcutController takes the SoundManager type that case 18 constructs and the
            // AppRepository shared with cases 9 and 16.
            return new ShortcutController((AppServices) scope.resolve(null, ClassKeys.keyOf(AppServices.class), null), (ShortcutSource) scope.resolve(null, ClassKeys.keyOf(ShortcutSource.class), null), (ShortcutTaskHost) scope.resolve(null, ClassKeys.keyOf(ShortcutTaskHost.class), null), (ShortcutTaskFactory) scope.resolve(null, ClassKeys.keyOf(ShortcutTaskFactory.class), null), (SoundManager) scope.resolve(null, ClassKeys.keyOf(SoundManager.class), null), (AppRepository) scope.resolve(null, ClassKeys.keyOf(AppRepository.class), null));
         case 26:
            // ServerConfigLoader combines remote and locally stored settings sources:
            // RemoteConfig, SharedPreferences and LocalCache, with the ChatRepository.
            return new ServerConfigLoader((RemoteConfig) scope.resolve(null, ClassKeys.keyOf(RemoteConfig.class), null), (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null), (ChatRepository) scope.resolve(null, ClassKeys.keyOf(ChatRepository.class), null), (LocalCache) scope.resolve(null, ClassKeys.keyOf(LocalCache.class), null));
         // Reached from invoke only for id 27, and for any unlisted id if provide is called
         // directly.
         default:
            return new EventDispatcher((DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null), (AnalyticsTracker) scope.resolve(null, ClassKeys.keyOf(AnalyticsTracker.class), null));
      }
   }

   /**
    * For ids 0 through 27 each case casts first to ServiceScope and second to ComponentParams and
    * then returns provide(scope), so params has no effect on the result. The cast still runs, so a
    * non-null second argument of another type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      // Ids 28 and 29 are the two static instances. Any id not listed, negatives and values above
      // 29 included, takes the default merge branch.
      switch (this.id) {
         case 0: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 1: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 2: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 3: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 4: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 5: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 6: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 7: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 8: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 9: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 10: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 11: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 12: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 13: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 14: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 15: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 16: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 17: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 18: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 19: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 20: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 21: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 22: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 23: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 24: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 25: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         case 26: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         // Id 27 has no case in provide, so it gets provide's default, an EventDispatcher.
         case 27: {
            ServiceScope scope = (ServiceScope) first;
            ComponentParams params = (ComponentParams) second;
            return this.provide(scope);
         }
         // Id 28 (JOIN_ACCUMULATOR) builds a comma-separated text one element at a time. The empty
         // string marks the start, so the first element gets no leading separator.
         case 28: {
            String text = (String) first;
            KeyedHandler element = (KeyedHandler) second;
            // For ("", X) the result is X's toString(); for ("X", Y) it is "X, Y", and calling
            // again with ("X, Y", Z) gives "X, Y, Z". A null text throws NullPointerException on
            // length().
            if (text.length() == 0) {
               return element.toString();
            }

            // String concatenation uses the element's text as in the empty case, but a null
            // element prints as "null" here while it throws in the empty case.
            return text + ", " + element;
         }
         // Id 29 (MAP_MERGER) and any unlisted id: the first argument is the existing context and
         // the second is the element to add.
         default: {
            // Adds an element to a context, keeping the interceptor element outermost.
            ContextElement context = (ContextElement) first;
            KeyedHandler element = (KeyedHandler) second;
            // The new element on its own, returned unchanged when nothing else remains.
            ContextElement result = element;
            // Removing the element's key first drops an element already stored under that key, so
            // it is replaced rather than duplicated. For example, context {A, B} plus a new B'
            // keeps only A and B'.
            ContextElement removed = context.minusKey(element.getKey());
            EmptyMarker empty = EmptyMarker.EMPTY;
            // The comparison is by reference against the EMPTY singleton. If the context held
            // nothing but an element with the same key, the new element alone is the result.
            if (removed == empty) {
               return result;
            } else {
               MarkerThree interceptorKey = KeyedElement.KEY;
               // Looks up the interceptor in what remains after the removal. If the new element is
               // itself the interceptor, it was already removed above and this lookup finds
               // nothing.
               KeyedElement interceptor = (KeyedElement) removed.get(interceptorKey);
               if (interceptor == null) {
                  // With no interceptor, the new element goes in the first slot and the rest of
                  // the context in the second.
                  return new CombinedContext(element, removed);
               } else {
                  // The interceptor is taken out of the rest so it is not stored twice once it is
                  // placed first.
                  removed = removed.minusKey(interceptorKey);
                  return removed == empty ? new CombinedContext(interceptor, result) : new CombinedContext(interceptor, new CombinedContext(element, removed));
               }
            }
         }
      }
   }
}
