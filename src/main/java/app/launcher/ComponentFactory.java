/*
 * Builds one of twenty-nine launcher objects from a service scope, choosing which one by the index
 * fixed at construction. invoke casts its first argument to ServiceScope, ignores its second, and
 * passes on to create. create switches on index and gets each constructor argument by calling
 * scope.get with null, a class key from ClassKeys.keyOf and null, then casts the result to the
 * parameter type. Every call to create runs a new expression, so each call yields a fresh object,
 * and whether it is reused is up to the caller. Several cases ask the scope for types that other
 * cases of this same switch construct, so the products depend on one another.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;

/**
 * One class serves every product; instances differ only in the int they hold.
 */
public final class ComponentFactory extends LambdaBase implements SuspendFunction22 {
   /**
    * Selects the branch of create. 0 to 28 match a case, and any other value, negatives included,
    * falls through to the default branch.
    */
   public final int index;

   /**
    * Stores the selector without any range check, so an out-of-range number is accepted here and
    * only shows its effect in create.
    */
   public ComponentFactory(int index) {
      super(2);
      this.index = index;
   }

   /**
    * Fetches the arguments a case needs from the scope, casts each one, and constructs the
    * product. Java evaluates arguments left to right, so lookups always happen in the order they
    * are written, and one that throws stops the later ones and the construction.
    */
   public final Object create(ServiceScope scope) {
      // Each case returns directly, so there is no fall-through between cases.
      switch (this.index) {
         case 0:
            // Seven lookups: ChatRepository is fetched first and SharedPreferences last. The
            // SharedPreferences key recurs in many cases, so every product that takes it receives
            // whatever the scope binds to that one key.
            return new ChatController((ChatRepository)scope.get(null, ClassKeys.keyOf(ChatRepository.class), null), (AlarmWorker)scope.get(null, ClassKeys.keyOf(AlarmWorker.class), null), (ChatHistory)scope.get(null, ClassKeys.keyOf(ChatHistory.class), null), (PurchaseUiManager)scope.get(null, ClassKeys.keyOf(PurchaseUiManager.class), null), (AppSettings)scope.get(null, ClassKeys.keyOf(AppSettings.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null), (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null));
         case 1:
            // Only the Context lookup is needed, so this is the cheapest branch that still touches
            // the scope.
            return new ContextHelper((Context)scope.get(null, ClassKeys.keyOf(Context.class), null));
         case 2:
            // Takes no arguments and never calls the scope, so this index builds even from a scope
            // with no bindings.
            return new DefaultLogger();
         case 3:
            // Six lookups. The SettingsCallback key is also used by case 4, which casts that key's
            // result to Environment rather than SettingsCallback.
            return new ProfileController((IconDao)scope.get(null, ClassKeys.keyOf(IconDao.class), null), (AppConfig)scope.get(null, ClassKeys.keyOf(AppConfig.class), null), (IconCache)scope.get(null, ClassKeys.keyOf(IconCache.class), null), (Updater)scope.get(null, ClassKeys.keyOf(Updater.class), null), (AuthManager)scope.get(null, ClassKeys.keyOf(AuthManager.class), null), (SettingsCallback)scope.get(null, ClassKeys.keyOf(SettingsCallback.class), null));
         case 4:
            // Two arguments come from keys of other classes. The AppConfig binding is cast to
            // ResultResolver and the SettingsCallback binding to Environment, so those objects
            // must implement these types or a ClassCastException is thrown here.
            // ShortcutIconResolver is a type that case 14 constructs.
            return new BadgedIconLoader((CustomIconDao)scope.get(null, ClassKeys.keyOf(CustomIconDao.class), null), (ResultResolver)scope.get(null, ClassKeys.keyOf(AppConfig.class), null), (Environment)scope.get(null, ClassKeys.keyOf(SettingsCallback.class), null), (Updater)scope.get(null, ClassKeys.keyOf(Updater.class), null), (AuthManager)scope.get(null, ClassKeys.keyOf(AuthManager.class), null), (AppRepository)scope.get(null, ClassKeys.keyOf(AppRepository.class), null), (Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (ShortcutIconResolver)scope.get(null, ClassKeys.keyOf(ShortcutIconResolver.class), null), (BroadcastListener)scope.get(null, ClassKeys.keyOf(BroadcastListener.class), null));
         case 5:
            return new IconQueue2((DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (GestureExcludeManager)scope.get(null, ClassKeys.keyOf(GestureExcludeManager.class), null));
         case 6:
            // The second argument is looked up under the ConfigHolder key but cast to
            // SignInCallbacksImpl2, so the ConfigHolder binding must be an instance of that type.
            return new ActivityController((ActivityRepository)scope.get(null, ClassKeys.keyOf(ActivityRepository.class), null), (SignInCallbacksImpl2)scope.get(null, ClassKeys.keyOf(ConfigHolder.class), null));
         case 7:
            // Shares the DialogHost, BillingState, PurchaseUiManager, Constants5 and
            // AppWidgetsHolder keys with other cases. Case 15 asks for Constants5 and
            // AppWidgetsHolder in the same relative order.
            return new ProUpsell((DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (BillingState)scope.get(null, ClassKeys.keyOf(BillingState.class), null), (PurchaseUiManager)scope.get(null, ClassKeys.keyOf(PurchaseUiManager.class), null), (Constants5)scope.get(null, ClassKeys.keyOf(Constants5.class), null), (AppWidgetsHolder)scope.get(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (Context)scope.get(null, ClassKeys.keyOf(Context.class), null));
         case 8:
            // The Marker key is cast to Marker9 here and in case 21, while case 10 casts the same
            // key to Marker. The single object bound there must satisfy both casts.
            return new WebSearchSuggestions((SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (Marker9)scope.get(null, ClassKeys.keyOf(Marker.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null));
         case 9: {
            // Six arguments are first held in locals. Then the BroadcastListener lookup runs, then
            // the remaining seven inline lookups, so the scope sees all fourteen requests in
            // source order.
            Context context = (Context)scope.get(null, ClassKeys.keyOf(Context.class), null);
            ContentSource contentSource = (ContentSource)scope.get(null, ClassKeys.keyOf(ContentSource.class), null);
            SharedPreferences preferences = (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null);
            BillingState billingState = (BillingState)scope.get(null, ClassKeys.keyOf(BillingState.class), null);
            PurchaseUiManager purchaseUiManager = (PurchaseUiManager)scope.get(null, ClassKeys.keyOf(PurchaseUiManager.class), null);
            SettingsStore packageStore = (SettingsStore)scope.get(null, ClassKeys.keyOf(SettingsStore.class), null);
            // resolved, but not handed to the constructor
            scope.get(null, ClassKeys.keyOf(BroadcastListener.class), null);
            // Thirteen constructor arguments. CalendarEventSource is requested back from the scope
            // by case 17.
            return new CalendarEventSource(context, contentSource, preferences, billingState, purchaseUiManager, packageStore, (CoroutineDispatcherHolder)scope.get(null, ClassKeys.keyOf(CoroutineDispatcherHolder.class), null), (CacheStore)scope.get(null, ClassKeys.keyOf(CacheStore.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (HourlyWeatherDeps)scope.get(null, ClassKeys.keyOf(HourlyWeatherDeps.class), null), (RequestFactory)scope.get(null, ClassKeys.keyOf(RequestFactory.class), null), (AppComponentProvider)scope.get(null, ClassKeys.keyOf(AppComponentProvider.class), null), (AppConfig)scope.get(null, ClassKeys.keyOf(AppConfig.class), null));
         }
         case 10: {
            // Same pattern as case 9: six locals, one extra lookup, then the inline arguments, all
            // fetched left to right.
            Context context = (Context)scope.get(null, ClassKeys.keyOf(Context.class), null);
            SharedPreferences preferences = (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null);
            RemoteConfig remoteConfig = (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null);
            SettingsStore packageStore = (SettingsStore)scope.get(null, ClassKeys.keyOf(SettingsStore.class), null);
            Marker marker = (Marker)scope.get(null, ClassKeys.keyOf(Marker.class), null);
            BillingState billingState = (BillingState)scope.get(null, ClassKeys.keyOf(BillingState.class), null);
            // resolved, but not handed to the constructor
            scope.get(null, ClassKeys.keyOf(PurchaseUiManager.class), null);
            // UsageAnalyticsController is requested by case 16, case 17 and the default branch.
            // Any of those resolves only if the scope can supply this product.
            return new UsageAnalyticsController(context, preferences, remoteConfig, packageStore, marker, billingState, (AppWidgetsHolder)scope.get(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (AnalyticsTracker)scope.get(null, ClassKeys.keyOf(AnalyticsTracker.class), null), (CalendarSource)scope.get(null, ClassKeys.keyOf(CalendarSource.class), null), (TokenStore)scope.get(null, ClassKeys.keyOf(TokenStore.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (SecondaryMarker)scope.get(null, ClassKeys.keyOf(SecondaryMarker.class), null));
         }
         case 11:
            // The ContentSource key is cast to AppScope here and in case 22, and to CoroutineScope
            // in cases 20 and 26, while other cases cast it to ContentSource. The one binding
            // under that key has to pass every one of these casts.
            return new ImageLoader((AppScope)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (AppDao)scope.get(null, ClassKeys.keyOf(AppDao.class), null), (AppsListener)scope.get(null, ClassKeys.keyOf(AppsListener.class), null), (AppRepository)scope.get(null, ClassKeys.keyOf(AppRepository.class), null), (ItemPairWithPresenter)scope.get(null, ClassKeys.keyOf(ItemPairWithPresenter.class), null), (ActivityRepository)scope.get(null, ClassKeys.keyOf(ActivityRepository.class), null));
         case 12:
            // Two lookups. AppIndex is later requested by case 21.
            return new AppIndex((Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null));
         case 13:
            return new RequestBuilder2((AppComponentProvider)scope.get(null, ClassKeys.keyOf(AppComponentProvider.class), null), (AppConfig)scope.get(null, ClassKeys.keyOf(AppConfig.class), null));
         case 14:
            // Requests Database and BroadcastListener. This product is itself a dependency of case
            // 4.
            return new ShortcutIconResolver((Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (Database)scope.get(null, ClassKeys.keyOf(Database.class), null), (BroadcastListener)scope.get(null, ClassKeys.keyOf(BroadcastListener.class), null));
         case 15:
            // Seven lookups, ending with SecondaryMarker, which case 10 also requests.
            return new ShortcutPinner((Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (Constants5)scope.get(null, ClassKeys.keyOf(Constants5.class), null), (AppWidgetsHolder)scope.get(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (AppRepository)scope.get(null, ClassKeys.keyOf(AppRepository.class), null), (MediaRepository)scope.get(null, ClassKeys.keyOf(MediaRepository.class), null), (SecondaryMarker)scope.get(null, ClassKeys.keyOf(SecondaryMarker.class), null));
         case 16:
            // Twelve lookups, the longest list in the switch alongside case 22.
            // UsageAnalyticsController is built by case 10, and this product is in turn requested
            // by the default branch.
            return new AccountRepository((ContentSource)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (BroadcastListener)scope.get(null, ClassKeys.keyOf(BroadcastListener.class), null), (Database)scope.get(null, ClassKeys.keyOf(Database.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (UsageAnalyticsController)scope.get(null, ClassKeys.keyOf(UsageAnalyticsController.class), null), (AppComponentProvider)scope.get(null, ClassKeys.keyOf(AppComponentProvider.class), null), (CacheStore)scope.get(null, ClassKeys.keyOf(CacheStore.class), null), (AppWidgetsHolder)scope.get(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (AppsListener)scope.get(null, ClassKeys.keyOf(AppsListener.class), null), (ManagedProfileAppsModel)scope.get(null, ClassKeys.keyOf(ManagedProfileAppsModel.class), null), (AccountStore)scope.get(null, ClassKeys.keyOf(AccountStore.class), null));
         case 17:
            // Requests both UsageAnalyticsController from case 10 and CalendarEventSource from
            // case 9, so it depends on two other products of this factory.
            return new PrefsService((SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (BillingState)scope.get(null, ClassKeys.keyOf(BillingState.class), null), (UsageAnalyticsController)scope.get(null, ClassKeys.keyOf(UsageAnalyticsController.class), null), (ExperimentStore)scope.get(null, ClassKeys.keyOf(ExperimentStore.class), null), (AnalyticsSink)scope.get(null, ClassKeys.keyOf(AnalyticsSink.class), null), (PreferenceStore)scope.get(null, ClassKeys.keyOf(PreferenceStore.class), null), (CalendarEventSource)scope.get(null, ClassKeys.keyOf(CalendarEventSource.class), null));
         case 18:
            // Single dependency. The result is requested by case 19.
            return new ReportController((CrashReporter)scope.get(null, ClassKeys.keyOf(CrashReporter.class), null));
         case 19:
            // Needs ReportController, which case 18 constructs, plus four other bindings.
            return new ScrollController((SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (CalendarSource)scope.get(null, ClassKeys.keyOf(CalendarSource.class), null), (SyncScope)scope.get(null, ClassKeys.keyOf(SyncScope.class), null), (ReportController)scope.get(null, ClassKeys.keyOf(ReportController.class), null), (ContentSource)scope.get(null, ClassKeys.keyOf(ContentSource.class), null));
         case 20:
            // Four of the nine arguments are fetched under keys of other classes: FolderStore
            // under AppWidgetsHolder, CoroutineScope under ContentSource, HomeRepository under
            // CalendarSource and ActionRepository under BillingState. Each binding must implement
            // the cast type.
            return new HomeHolder((FolderStore)scope.get(null, ClassKeys.keyOf(AppWidgetsHolder.class), null), (CoroutineScope)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (TaskDispatcher)scope.get(null, ClassKeys.keyOf(TaskDispatcher.class), null), (AnalyticsTracker)scope.get(null, ClassKeys.keyOf(AnalyticsTracker.class), null), (HomeRepository)scope.get(null, ClassKeys.keyOf(CalendarSource.class), null), (ActionRepository)scope.get(null, ClassKeys.keyOf(BillingState.class), null), (Navigator)scope.get(null, ClassKeys.keyOf(Navigator.class), null), (PopupDependencies)scope.get(null, ClassKeys.keyOf(PopupDependencies.class), null));
         case 21:
            // AppIndex comes from what case 12 builds. The Marker key is cast to Marker9, as in
            // case 8.
            return new SimilarAppsRepository((AlarmWorker)scope.get(null, ClassKeys.keyOf(AlarmWorker.class), null), (Marker9)scope.get(null, ClassKeys.keyOf(Marker.class), null), (CollectionEmitter)scope.get(null, ClassKeys.keyOf(CollectionEmitter.class), null), (AppIndex)scope.get(null, ClassKeys.keyOf(AppIndex.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null), (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (FeatureFlags2)scope.get(null, ClassKeys.keyOf(FeatureFlags2.class), null), (AnalyticsTracker)scope.get(null, ClassKeys.keyOf(AnalyticsTracker.class), null));
         case 22:
            // Twelve lookups. AppComponents2 is taken from the AppComponents key, AppScope from
            // ContentSource and FolderStore from AppWidgetsHolder, so those three bindings must
            // also be instances of the cast types.
            return new TaskTracker((AppConfig)scope.get(null, ClassKeys.keyOf(AppConfig.class), null), (ApiService)scope.get(null, ClassKeys.keyOf(ApiService.class), null), (AuthManager)scope.get(null, ClassKeys.keyOf(AuthManager.class), null), (ShortcutFactory2)scope.get(null, ClassKeys.keyOf(ShortcutFactory2.class), null), (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null), (BillingState)scope.get(null, ClassKeys.keyOf(BillingState.class), null), (AppComponents2)scope.get(null, ClassKeys.keyOf(AppComponents.class), null), (AlarmDataHolder)scope.get(null, ClassKeys.keyOf(AlarmDataHolder.class), null), (AppScope)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (CrashReporter)scope.get(null, ClassKeys.keyOf(CrashReporter.class), null), (FolderStore)scope.get(null, ClassKeys.keyOf(AppWidgetsHolder.class), null));
         case 23:
            // Requests ComponentContext, built by case 24, which in turn requests
            // CheckoutController from case 25. This gives a chain of three products of this
            // factory.
            return new ScreenService((SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (MorningModeDependencies)scope.get(null, ClassKeys.keyOf(MorningModeDependencies.class), null), (AccountStore)scope.get(null, ClassKeys.keyOf(AccountStore.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null), (ComponentContext)scope.get(null, ClassKeys.keyOf(ComponentContext.class), null));
         case 24:
            // Both this case and case 25 request CartStore, so the two products receive whatever
            // object the scope returns for that key.
            return new ComponentContext((Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (CartStore)scope.get(null, ClassKeys.keyOf(CartStore.class), null), (CheckoutController)scope.get(null, ClassKeys.keyOf(CheckoutController.class), null));
         case 25:
            // Six lookups, including Hashing and ChatRepository. The result is requested by case
            // 24.
            return new CheckoutController((SettingsStore)scope.get(null, ClassKeys.keyOf(SettingsStore.class), null), (CartStore)scope.get(null, ClassKeys.keyOf(CartStore.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (Hashing)scope.get(null, ClassKeys.keyOf(Hashing.class), null), (ContentSource)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (ChatRepository)scope.get(null, ClassKeys.keyOf(ChatRepository.class), null));
         case 26:
            // The last argument is fetched under the AnalyticsTracker key and cast to
            // IconComponent. The ContentSource and CalendarSource keys are cast to CoroutineScope
            // and HomeRepository, as in case 20.
            return new UpdateTipManager((RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null), (ChatRepository)scope.get(null, ClassKeys.keyOf(ChatRepository.class), null), (Context)scope.get(null, ClassKeys.keyOf(Context.class), null), (CoroutineScope)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (HomeRepository)scope.get(null, ClassKeys.keyOf(CalendarSource.class), null), (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (IconComponent)scope.get(null, ClassKeys.keyOf(AnalyticsTracker.class), null));
         case 27:
            // Three lookups, including ClickContext, which no other case requests.
            return new MessageController((MessageStore)scope.get(null, ClassKeys.keyOf(MessageStore.class), null), (DialogHost)scope.get(null, ClassKeys.keyOf(DialogHost.class), null), (ClickContext)scope.get(null, ClassKeys.keyOf(ClickContext.class), null));
         case 28:
            // Eight lookups, with the ContentSource key cast to ContentSource itself.
            return new ContactController((SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (BillingState)scope.get(null, ClassKeys.keyOf(BillingState.class), null), (ChatRepository)scope.get(null, ClassKeys.keyOf(ChatRepository.class), null), (CalendarSource)scope.get(null, ClassKeys.keyOf(CalendarSource.class), null), (ContactStore)scope.get(null, ClassKeys.keyOf(ContactStore.class), null), (EventDispatcher)scope.get(null, ClassKeys.keyOf(EventDispatcher.class), null), (ContentSource)scope.get(null, ClassKeys.keyOf(ContentSource.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null));
         // Reached for index 29 and for every other value outside 0 to 28. A bad index therefore
         // builds PhoneOveruseSurveyController instead of failing.
         default:
            // Depends on AccountRepository from case 16 and UsageAnalyticsController from case 10.
            // Since case 16 also needs case 10's product, both paths lead to that one controller.
            return new PhoneOveruseSurveyController((AccountRepository)scope.get(null, ClassKeys.keyOf(AccountRepository.class), null), (UsageAnalyticsController)scope.get(null, ClassKeys.keyOf(UsageAnalyticsController.class), null), (ChatRepository)scope.get(null, ClassKeys.keyOf(ChatRepository.class), null), (SharedPreferences)scope.get(null, ClassKeys.keyOf(SharedPreferences.class), null), (RemoteConfig)scope.get(null, ClassKeys.keyOf(RemoteConfig.class), null));
      }
   }

   /**
    * Entry point for callers that hold this object through its function interface. The second
    * argument is never read, and a first argument that is not a ServiceScope throws
    * ClassCastException before any lookup runs.
    */
   @Override
   public final Object invoke(Object scope, Object parameters) {
      return this.create((ServiceScope)scope);
   }
}
