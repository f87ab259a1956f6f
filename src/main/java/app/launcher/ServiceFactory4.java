/*
 * Builds objects for a dependency container: each instance holds a provider id, and every invoke
 * call passes the container scope to create, which switches on that id, resolves the needed
 * dependencies by class key and calls one constructor. Ids 0 through 28 each select one class, and
 * any other id falls through to a ScreenStateTracker. All dependencies come from
 * ComponentScope.resolve with a ClassKeys key and null in the first and third positions, and each
 * result is cast to the constructor's parameter type, so every binding must be assignable to that
 * type or a ClassCastException ends the build. The only state is the final id, so one instance can
 * be invoked again and again, and every branch returns a newly constructed object.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ContinuationDispatcher;

/**
 * One class serves thirty providers (ids 0 to 28 plus the default), so adding a provider means
 * adding a case to create and, to keep the pattern, a matching case to invoke; the id alone
 * decides what is built.
 */
public final class ServiceFactory4 extends LambdaBase implements SuspendFunction22 {
  /**
   * Fixed at construction and read on every call to invoke and create; values from 0 to 28 pick a
   * specific constructor, while a negative value or one above 28 reaches the default branch, so
   * for example an id of 29 or -1 builds a ScreenStateTracker rather than failing.
   */
  public final int providerId;

  /**
   * The container registers one instance per provider id; nothing checks the range here, so an
   * out-of-range id is only noticed by which object it later produces.
   */
  public ServiceFactory4(int provider) {
    // The value 2 passed up equals the number of parameters invoke takes.
    super(2);
    providerId = provider;
  }

  /**
   * Entry point the container calls with its scope as the first argument; the second argument is
   * never read by any branch.
   */
  @Override
  public final Object invoke(Object scope, Object p0) {
    // Every branch, including the default, does the same thing: cast the first argument to
    // ComponentScope and hand it to create, where the id is switched on a second time to choose
    // the constructor. If the first argument is not a ComponentScope the cast throws before create
    // runs.
    switch (providerId) {
      case 0:
        return create((ComponentScope)scope);
      case 1:
        return create((ComponentScope)scope);
      case 2:
        return create((ComponentScope)scope);
      case 3:
        return create((ComponentScope)scope);
      case 4:
        return create((ComponentScope)scope);
      case 5:
        return create((ComponentScope)scope);
      case 6:
        return create((ComponentScope)scope);
      case 7:
        return create((ComponentScope)scope);
      case 8:
        return create((ComponentScope)scope);
      case 9:
        return create((ComponentScope)scope);
      case 10:
        return create((ComponentScope)scope);
      case 11:
        return create((ComponentScope)scope);
      case 12:
        return create((ComponentScope)scope);
      case 13:
        return create((ComponentScope)scope);
      case 14:
        return create((ComponentScope)scope);
      case 15:
        return create((ComponentScope)scope);
      case 16:
        return create((ComponentScope)scope);
      case 17:
        return create((ComponentScope)scope);
      case 18:
        return create((ComponentScope)scope);
      case 19:
        return create((ComponentScope)scope);
      case 20:
        return create((ComponentScope)scope);
      case 21:
        return create((ComponentScope)scope);
      case 22:
        return create((ComponentScope)scope);
      case 23:
        return create((ComponentScope)scope);
      case 24:
        return create((ComponentScope)scope);
      case 25:
        return create((ComponentScope)scope);
      case 26:
        return create((ComponentScope)scope);
      case 27:
        return create((ComponentScope)scope);
      case 28:
        return create((ComponentScope)scope);
      // Reached for any id outside 0 to 28 and behaves like the numbered cases, so the id range is
      // enforced nowhere in invoke.
      default:
        return create((ComponentScope)scope);
    }
  }

  /**
   * Resolves the dependencies for the selected id in source order, then constructs the object;
   * Java evaluates constructor arguments left to right, so a resolve written inline in the
   * argument list runs after all the named locals. A failure or ClassCastException in any resolve
   * or cast aborts the whole build, and nothing built so far is returned.
   */
  public final Object create(final ComponentScope scope) {
    switch (providerId) {
      case 0: {
        // Case 0 needs three dependencies: a Context, the SystemStateStore binding passed where a
        // StateStore is expected, and the CalendarSource binding cast to HomeRepository, so those
        // bindings must implement those types.
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SystemStateStore.class),
            null
        );
        // The third argument is resolved inline, so it is looked up last, after the Context and
        // the SystemStateStore.
        return new ClockDisplay(
            (Context) firstResolve$iv,
            (StateStore) secondResolve$iv,
            (HomeRepository) scope.resolve(null, ClassKeys.of(CalendarSource.class), null)
        );
      }
      // No dependencies are needed here, so the scope is not touched at all for id 1.
      case 1:
        return new TextNormalizer();
      // Case 2 resolves only a Context and SharedPreferences, in that order, and passes them
      // straight through in the same order.
      case 2: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        return new HapticManager((Context) firstResolve$iv, (SharedPreferences) secondResolve$iv);
      }
      case 3: {
        // both dependencies are resolved, but the holder is built without them
        scope.resolve(
            null,
            ClassKeys.of(Marker9.class),
            null
        );
        scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        // The built StateHolder receives nothing from the scope, so its behavior cannot depend on
        // the two lookups above beyond their having been performed.
        return new StateHolder();
      }
      // Needs just the Context; ids 4, 10 and 11 follow this same single-dependency shape.
      case 4: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        return new ThemeHolder((Context) firstResolve$iv);
      }
      // Case 5 resolves three dependencies; the second is looked up under the ContentProvider key
      // but cast to CoroutineScope, so the object bound to that key must also implement
      // CoroutineScope.
      case 5: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        // Argument order must match the constructor: Context, then the coroutine scope, then
        // SharedPreferences.
        return new NextAlarmTracker(
            (Context) firstResolve$iv,
            (CoroutineScope) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv
        );
      }
      // Case 6 collects seven dependencies, six into locals and the last inline; the
      // ContentProvider binding again serves as the CoroutineScope, this time in the final
      // position.
      case 6: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CalendarSource.class),
            null
        );
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object fifthResolve$iv = scope.resolve(null, ClassKeys.of(Tag.class), null);
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        // The constructor parameters are positional, so reordering the locals above without
        // reordering these arguments would hand values to the wrong parameters or fail a cast.
        return new ReviewPromptManager(
            (CalendarSource) firstResolve$iv,
            (Context) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv,
            (RemoteConfig) fourthResolve$iv,
            (Tag) fifthResolve$iv,
            (AnalyticsTracker) sixthResolve$iv,
            (CoroutineScope) scope.resolve(
                null,
                ClassKeys.of(ContentProvider.class),
                null
            )
        );
      }
      // Case 7 resolves four dependencies; here the ContentProvider binding is passed as a
      // ContentProvider, not cast to another type, unlike ids 5, 6 and others.
      case 7: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ActivityRepository.class),
            null
        );
        // The SystemStateStore built here is the same type that id 0 looks up by key, so the
        // ClockDisplay of id 0 can only resolve once a SystemStateStore binding exists in the
        // scope.
        return new SystemStateStore(
            (Context) firstResolve$iv,
            (SharedPreferences) secondResolve$iv,
            (ContentProvider) thirdResolve$iv,
            (ActivityRepository) fourthResolve$iv
        );
      }
      // Case 8 resolves an AnalyticsTracker, the ContentProvider binding, a CacheStore and a
      // Writer2, in that order, each cast to its own key type.
      case 8: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CacheStore.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(Writer2.class),
            null
        );
        return new ComponentSet2(
            (AnalyticsTracker) firstResolve$iv,
            (ContentProvider) secondResolve$iv,
            (CacheStore) thirdResolve$iv,
            (Writer2) fourthResolve$iv
        );
      }
      // Case 9 resolves five dependencies; the BroadcastListener binding is cast to LoggerService,
      // and MemoryManager is resolved inline last, so it is looked up after the ApiService.
      case 9: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(BroadcastListener.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ApiService.class),
            null
        );
        // The third argument's declared type differs from its lookup key, so the object registered
        // as BroadcastListener must also implement LoggerService for this cast to succeed.
        return new AppComponent(
            (Context) firstResolve$iv,
            (SharedPreferences) secondResolve$iv,
            (LoggerService) thirdResolve$iv,
            (ApiService) fourthResolve$iv,
            (MemoryManager) scope.resolve(null, ClassKeys.of(MemoryManager.class), null)
        );
      }
      // Only a Context is taken; ids 10 and 11 differ only in which class they construct.
      case 10: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        return new ProfileRegistry((Context) firstResolve$iv);
      }
      case 11: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        return new ProfileStore((Context) firstResolve$iv);
      }
      // Case 12 resolves four dependencies; the CalendarSource binding is cast to HomeRepository
      // and the ContentProvider binding to AppScope, both requiring those bindings to implement
      // the cast types.
      case 12: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CalendarSource.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        return new NotificationDotsController(
            (Context) firstResolve$iv,
            (SharedPreferences) secondResolve$iv,
            (HomeRepository) thirdResolve$iv,
            (AppScope) fourthResolve$iv
        );
      }
      // Case 13 resolves a DrawerHost, an AppWidgetsHolder and a HomeHolder, each cast to the same
      // type as its key, and passes them in lookup order.
      case 13: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(DrawerHost.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AppWidgetsHolder.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(HomeHolder.class),
            null
        );
        return new DrawerController(
            (DrawerHost) firstResolve$iv,
            (AppWidgetsHolder) secondResolve$iv,
            (HomeHolder) thirdResolve$iv
        );
      }
      // Case 14 resolves the DrawerHost once and reuses that single reference twice, so the
      // ItemTransformer and its PopupRows share the same DrawerHost object.
      case 14: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(DrawerHost.class), null);
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(ItemSource.class), null);
        // The PopupRows argument is not taken from the scope but constructed here, so each call
        // for id 14 makes a new PopupRows; its three other dependencies are resolved inline, after
        // the DrawerHost and ItemSource, in the order BroadcastListener, AppComponentProvider,
        // AppConfig.
        return new ItemTransformer(
            (DrawerHost) firstResolve$iv,
            (ItemSource) secondResolve$iv,
            new PopupRows((DrawerHost) firstResolve$iv, (BroadcastListener) scope.resolve(null, ClassKeys.of(BroadcastListener.class), null),
                (AppComponentProvider) scope.resolve(null, ClassKeys.of(AppComponentProvider.class), null),
                (AppConfig) scope.resolve(null, ClassKeys.of(AppConfig.class), null))
        );
      }
      // Case 15 resolves an AlarmWorker and a RemoteConfig and passes them in that order.
      case 15: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(AlarmWorker.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        return new AccountProState(
            (AlarmWorker) firstResolve$iv,
            (RemoteConfig) secondResolve$iv
        );
      }
      // Case 16 is the largest branch, with twenty dependencies: sixteen resolved into locals and
      // four more resolved inline. Several are cast to a type other than their key, for example
      // the AnalyticsTracker binding to IconComponent, TokenClass to SearchComponent,
      // ActionRepository to BillingState, Marker9 to Navigator and SecondaryMarker to
      // LocaleService.
      case 16: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object fifthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ChatRepository.class),
            null
        );
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CalendarSource.class),
            null
        );
        Object eighthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(Marker21.class),
            null
        );
        Object nineResolve$iv = scope.resolve(
            null,
            ClassKeys.of(BillingDataSource.class),
            null
        );
        Object tenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(OfferDeps.class),
            null
        );
        Object elevenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(TokenClass.class),
            null
        );
        Object twelveResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ActionRepository.class),
            null
        );
        Object thirteenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CoroutineDispatcherHolder.class),
            null
        );
        Object fourteenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(DialogHost.class),
            null
        );
        Object fifteenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(OverlayScope.class),
            null
        );
        Object sixteenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AlarmWorker.class),
            null
        );
        // Every argument is positional, so when adding or removing a dependency the local, the
        // cast and its slot in this list all have to change together; the four inline resolves run
        // after the sixteen locals, in the written order.
        return new FeatureFlagsImpl(
            (CoroutineScope) firstResolve$iv,
            (SharedPreferences) secondResolve$iv,
            (RemoteConfig) thirdResolve$iv,
            (Context) fourthResolve$iv,
            (ChatRepository) fifthResolve$iv,
            (IconComponent) sixthResolve$iv,
            (HomeRepository) seventhResolve$iv,
            (AppSettings) eighthResolve$iv,
            (BillingDataSource) nineResolve$iv,
            (OfferDeps) tenResolve$iv,
            (SearchComponent) elevenResolve$iv,
            (BillingState) twelveResolve$iv,
            (CoroutineDispatcherHolder) thirteenResolve$iv,
            (DialogHost) fourteenResolve$iv,
            (OverlayScope) fifteenResolve$iv,
            (AlarmWorker) sixteenResolve$iv,
            (Marker) scope.resolve(null, ClassKeys.of(Marker4.class), null),
            (Navigator) scope.resolve(
                null,
                ClassKeys.of(Marker9.class),
                null
            ),
            (LocaleService) scope.resolve(
                null,
                ClassKeys.of(SecondaryMarker.class),
                null
            ),
            (PurchaseDelegate) scope.resolve(
                null,
                ClassKeys.of(PurchaseDelegate.class),
                null
            )
        );
      }
      // Case 17 resolves eight dependencies, with the ContentProvider binding cast to
      // CoroutineScope and the LauncherData binding cast to PurchaseCache; BillingDataSource is
      // resolved inline and therefore looked up last.
      case 17: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(PurchaseDaoImpl.class),
            null
        );
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object fifthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(LauncherData.class),
            null
        );
        // The LauncherData binding must also implement PurchaseCache, since the seventh argument
        // is cast to that type.
        return new PurchaseSyncManager(
            (PurchaseDaoImpl) firstResolve$iv,
            (CoroutineScope) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv,
            (Context) fourthResolve$iv,
            (AnalyticsTracker) fifthResolve$iv,
            (RemoteConfig) sixthResolve$iv,
            (PurchaseCache) seventhResolve$iv,
            (BillingDataSource) scope.resolve(
                null,
                ClassKeys.of(BillingDataSource.class),
                null
            )
        );
      }
      // Case 18 resolves the ContentProvider binding as a CoroutineScope, then a Context, then an
      // AnalyticsTracker inline as the third argument.
      case 18: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        return new OfferGateway(
            (CoroutineScope) firstResolve$iv,
            (Context) secondResolve$iv,
            (AnalyticsTracker) scope.resolve(
                null,
                ClassKeys.of(AnalyticsTracker.class),
                null
            )
        );
      }
      // Case 19 resolves five dependencies, casting the Marker21 binding to AppSettings and the
      // AlarmWorker binding, resolved inline last, to OfferRepository.
      case 19: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(Marker9.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(BillingDataSource.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(Marker21.class),
            null
        );
        // The Marker9 binding is passed under its own type here, while id 16 casts the same key to
        // Navigator, so that one binding has to satisfy both types.
        return new CacheScope(
            (CoroutineScope) firstResolve$iv,
            (Marker9) secondResolve$iv,
            (BillingDataSource) thirdResolve$iv,
            (AppSettings) fourthResolve$iv,
            (OfferRepository) scope.resolve(null, ClassKeys.of(AlarmWorker.class), null)
        );
      }
      // Case 20 resolves a Context, the Marker9 and AlarmWorker bindings, and finally an AppIndex
      // inline, each cast to its own key type.
      case 20: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(Marker9.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AlarmWorker.class),
            null
        );
        return new OverlayFactory(
            (Context) firstResolve$iv,
            (Marker9) secondResolve$iv,
            (AlarmWorker) thirdResolve$iv,
            (AppIndex) scope.resolve(null, ClassKeys.of(AppIndex.class), null)
        );
      }
      // Built with no arguments, so like id 1 it never reads the scope.
      case 21:
        return new SyncLock();
      // Case 22 resolves nine dependencies into locals and passes them in exactly the order they
      // were looked up, each cast to the same type as its key.
      case 22: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContextHelper.class),
            null
        );
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ActionRepository.class),
            null
        );
        Object fifthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ChatRepository.class),
            null
        );
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(DialogHost.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object eighthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ManagerPayload.class),
            null
        );
        Object nineResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AlarmWorker.class),
            null
        );
        // There are no inline resolves in this branch, so the lookup order above is the complete
        // order of resolve calls for id 22.
        return new OnboardingController2(
            (ContextHelper) firstResolve$iv,
            (RemoteConfig) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv,
            (ActionRepository) fourthResolve$iv,
            (ChatRepository) fifthResolve$iv,
            (DialogHost) sixthResolve$iv,
            (AnalyticsTracker) seventhResolve$iv,
            (ManagerPayload) eighthResolve$iv,
            (AlarmWorker) nineResolve$iv
        );
      }
      // Case 23 resolves seven dependencies, all cast to their key types, including the
      // ContentProvider binding passed as a ContentProvider.
      case 23: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CalendarSource.class),
            null
        );
        Object fifthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ActionRepository.class),
            null
        );
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AppsListener.class),
            null
        );
        // Arguments follow lookup order one to one, ending with the AppsListener binding.
        return new FontManager(
            (ContentProvider) firstResolve$iv,
            (Context) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv,
            (CalendarSource) fourthResolve$iv,
            (ActionRepository) fifthResolve$iv,
            (AnalyticsTracker) sixthResolve$iv,
            (AppsListener) seventhResolve$iv
        );
      }
      // Case 24 resolves eleven dependencies, ten into locals and the ExecutorSource inline last;
      // each is cast to the type of its own key.
      case 24: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(LauncherData.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(DeviceProfile.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ComponentBinding.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(null, ClassKeys.of(WidgetHelper.class), null);
        Object fifthResolve$iv = scope.resolve(null, ClassKeys.of(ItemLookup.class), null);
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ChatRepository.class),
            null
        );
        Object eighthResolve$iv = scope.resolve(null, ClassKeys.of(Database.class), null);
        Object nineResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object tenResolve$iv = scope.resolve(
            null,
            ClassKeys.of(BroadcastListener.class),
            null
        );
        // The Database here and the one in the default branch come from the same Database key, so
        // both branches rely on that binding being present.
        return new DatabaseHolder(
            (LauncherData) firstResolve$iv,
            (DeviceProfile) secondResolve$iv,
            (ComponentBinding) thirdResolve$iv,
            (WidgetHelper) fourthResolve$iv,
            (ItemLookup) fifthResolve$iv,
            (RemoteConfig) sixthResolve$iv,
            (ChatRepository) seventhResolve$iv,
            (Database) eighthResolve$iv,
            (SharedPreferences) nineResolve$iv,
            (BroadcastListener) tenResolve$iv,
            (ExecutorSource) scope.resolve(
                null,
                ClassKeys.of(ExecutorSource.class),
                null
            )
        );
      }
      // Case 25 resolves five dependencies; the ContentProvider binding is cast to AppScope and
      // the ScopeHolder binding to FeedDao, and SharedPreferences is resolved inline after the
      // four locals.
      case 25: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ScopeHolder.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AppsListener.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(LauncherData.class),
            null
        );
        // The second argument only works if the object bound to ScopeHolder also implements
        // FeedDao, otherwise the cast throws before construction.
        return new FeedRepository(
            (AppScope) firstResolve$iv,
            (FeedDao) secondResolve$iv,
            (AppsListener) thirdResolve$iv,
            (LauncherData) fourthResolve$iv,
            (SharedPreferences) scope.resolve(
                null,
                ClassKeys.of(SharedPreferences.class),
                null
            )
        );
      }
      // Case 26 resolves nine dependencies, eight into locals and DisplayConfig inline last, each
      // passed under its own key type into the constructor of ContinuationDispatcher.
      case 26: {
        Object firstResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(CalendarSource.class),
            null
        );
        Object fifthResolve$iv = scope.resolve(null, ClassKeys.of(IdStore.class), null);
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ResponseContext.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object eighthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ActivityRepository.class),
            null
        );
        return new ContinuationDispatcher(
            (ContentProvider) firstResolve$iv,
            (Context) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv,
            (CalendarSource) fourthResolve$iv,
            (IdStore) fifthResolve$iv,
            (ResponseContext) sixthResolve$iv,
            (AnalyticsTracker) seventhResolve$iv,
            (ActivityRepository) eighthResolve$iv,
            (DisplayConfig) scope.resolve(null, ClassKeys.of(DisplayConfig.class), null)
        );
      }
      // Case 27 resolves a Context, a RemoteConfig and SharedPreferences, then the CalendarSource
      // binding inline cast to HomeRepository, the same cast ids 0, 12 and 28 make.
      case 27: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(SharedPreferences.class),
            null
        );
        return new LauncherPromptManager(
            (Context) firstResolve$iv,
            (RemoteConfig) secondResolve$iv,
            (SharedPreferences) thirdResolve$iv,
            (HomeRepository) scope.resolve(
                null,
                ClassKeys.of(CalendarSource.class),
                null
            )
        );
      }
      // Case 28 resolves eight dependencies, seven into locals and the CalendarSource binding
      // inline, which is cast to HomeRepository and looked up last.
      case 28: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(Tag.class), null);
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(AnalyticsTracker.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ChatRepository.class),
            null
        );
        Object fifthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object sixthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(RemoteConfig.class),
            null
        );
        Object seventhResolve$iv = scope.resolve(
            null,
            ClassKeys.of(DialogHost.class),
            null
        );
        // The ContentProvider binding is passed as a ContentProvider here, while ids 5, 6, 17 and
        // 18 cast the same key to CoroutineScope, so the one binding must meet both types.
        return new LauncherDefaultManager(
            (Context) firstResolve$iv,
            (Tag) secondResolve$iv,
            (AnalyticsTracker) thirdResolve$iv,
            (ChatRepository) fourthResolve$iv,
            (ContentProvider) fifthResolve$iv,
            (RemoteConfig) sixthResolve$iv,
            (DialogHost) seventhResolve$iv,
            (HomeRepository) scope.resolve(
                null,
                ClassKeys.of(CalendarSource.class),
                null
            )
        );
      }
      // Reached for every id outside 0 to 28, for example 29 or any negative id; it resolves five
      // dependencies, with the Database resolved inline after the four locals, and builds a
      // ScreenStateTracker.
      default: {
        Object firstResolve$iv = scope.resolve(null, ClassKeys.of(Context.class), null);
        Object secondResolve$iv = scope.resolve(null, ClassKeys.of(CacheStore.class), null);
        Object thirdResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ContentProvider.class),
            null
        );
        Object fourthResolve$iv = scope.resolve(
            null,
            ClassKeys.of(ResourceProvider.class),
            null
        );
        return new ScreenStateTracker(
            (Context) firstResolve$iv,
            (CacheStore) secondResolve$iv,
            (ContentProvider) thirdResolve$iv,
            (ResourceProvider) fourthResolve$iv,
            (Database) scope.resolve(null, ClassKeys.of(Database.class), null)
        );
      }
    }
  }
}
