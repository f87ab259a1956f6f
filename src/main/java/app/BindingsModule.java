/*
 * Registers the app's object bindings on a ShortcutEvent, one class key at a time. invoke casts
 * its argument to ShortcutEvent and forwards it to registerBindings. For each key,
 * registerBindings builds a Binding from ClassKeys.of(type), a provider object and a flag,
 * resolves it with BindingResolver.resolve against the event, and adds the resulting Binding2 only
 * while event.isActive() is true. Many results then go to KoinBindings.withOptions with a stage or
 * option object, and some are later given extra keys through AlsoBoundAs, so those later calls
 * depend on results kept in locals. The event is the only state shared between the steps.
 */
package app;

import kotlin.Unit;

import app.launcher.*;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.niagarald.AlarmSyncable;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.ContinuationDispatcher;

/**
 * Because it is both a LambdaBase and a SuspendFunction1, the module can be passed wherever a
 * one-argument function is expected. invoke is the entry point, and registerBindings does all the
 * registering, so a caller that already holds a ShortcutEvent can call registerBindings directly
 * and skip the cast.
 */
public final class BindingsModule extends LambdaBase implements SuspendFunction1 {

	/**
	 * Created once, when the class is initialised. The class declares no instance fields and
	 * invoke only forwards to registerBindings, so this shared instance can serve every caller.
	 * The public constructor still allows more instances, and each one behaves the same as this
	 * one.
	 */
	public static final BindingsModule instance = new BindingsModule();

	public BindingsModule() {
		// LambdaBase is given 1, the same count as the single argument invoke accepts.
		super(1);
	}

	@Override
	public final Object invoke(Object o) {
		// An argument of any other type fails here with a ClassCastException before any binding is
		// made. A null passes the cast and is handed to registerBindings unchanged.
		ShortcutEvent shortcutEvent = (ShortcutEvent) o;
		registerBindings(shortcutEvent);
		// The return value carries no information. Callers get Unit.INSTANCE whether or not the
		// event was active and whether or not any binding was added.
		return Unit.INSTANCE;
	}

	// Each binding is resolved and added to the event while it is active; some also get a stage callback.
	public final void registerBindings(ShortcutEvent event) {
		// This is the pattern for nearly every step below: build the Binding, resolve it against
		// the event, then add the result only if the event reports active. The resolve call runs
		// even on an inactive event, so its Binding2 still exists for any later withOptions or
		// AlsoBoundAs call on the same local. Dropping the isActive check would add results to an
		// event that says it is no longer active.
		ProvideDatabase provideDatabase = ProvideDatabase.INSTANCE;
		// The trailing 1 is the value every Binding in this method gets, except the
		// ContentProvider one further down. That one is built with 2 and goes through
		// addInitializer instead of resolve and add.
		Binding binding = new Binding(ClassKeys.of(Database.class), provideDatabase, 1);
		Binding2 result = BindingResolver.resolve(binding, event);
		// isActive is checked again for each binding rather than once at the start. If the event
		// stops being active partway through, the bindings already added stay added, and the rest
		// are still resolved but not added.
		if (event.isActive()) {
			event.add(result);
		}
		ProvideSharedPreferences provideSharedPreferences = ProvideSharedPreferences.INSTANCE;
		// Platform types such as SharedPreferences here and PackageManager further down are keyed
		// by their Android class, exactly like the app's own types. Anything that asks the event
		// for SharedPreferences is matched through this key.
		Binding binding2 = new Binding(ClassKeys.of(SharedPreferences.class), provideSharedPreferences, 1);
		Binding2 result2 = BindingResolver.resolve(binding2, event);
		if (event.isActive()) {
			event.add(result2);
		}
		ProvideRemoteConfig provideRemoteConfig = ProvideRemoteConfig.INSTANCE;
		Binding binding3 = new Binding(ClassKeys.of(RemoteConfig.class), provideRemoteConfig, 1);
		Binding2 result3 = BindingResolver.resolve(binding3, event);
		if (event.isActive()) {
			event.add(result3);
		}
		ProvideLauncherData provideLauncherData = ProvideLauncherData.INSTANCE;
		Binding binding4 = new Binding(ClassKeys.of(LauncherData.class), provideLauncherData, 1);
		Binding2 result4 = BindingResolver.resolve(binding4, event);
		if (event.isActive()) {
			event.add(result4);
		}
		// The stage object is fetched before the binding is built but is used only after the add,
		// in the withOptions call. Keeping the fetch here does not tie it to the add; the stage is
		// applied whether or not the add ran.
		ProfileRegistryStage profileRegistryStage = ProfileRegistryStage.INSTANCE;
		// ServiceFactory4 instances differ only by their number. Across this method each value
		// from 0 through 29 is passed exactly once; here 10 goes to ProfileRegistry. Before a new
		// ServiceFactory4 binding reuses or renumbers a value, check what that number selects
		// inside the factory, because nothing in this file ties a number to a key.
		ServiceFactory4 serviceFactory4 = new ServiceFactory4(10);
		Binding binding5 = new Binding(ClassKeys.of(ProfileRegistry.class), serviceFactory4, 1);
		Binding2 result5 = BindingResolver.resolve(binding5, event);
		if (event.isActive()) {
			event.add(result5);
		}
		// withOptions receives the event, the resolved result and the stage. It is not guarded by
		// isActive, so it runs even when the add above was skipped.
		KoinBindings.withOptions(event, result5, profileRegistryStage);
		ProvideBaseOverlayController provideBaseOverlayController = ProvideBaseOverlayController.INSTANCE;
		Binding binding6 = new Binding(ClassKeys.of(ResponseContext.class), provideBaseOverlayController, 1);
		Binding2 result6 = BindingResolver.resolve(binding6, event);
		if (event.isActive()) {
			event.add(result6);
		}
		// Like ServiceFactory4, ComponentFactory is told apart only by its number. Values 0
		// through 29 each appear once in this method; here 1 goes to ContextHelper.
		ComponentFactory componentFactory = new ComponentFactory(1);
		Binding binding7 = new Binding(ClassKeys.of(ContextHelper.class), componentFactory, 1);
		Binding2 result7 = BindingResolver.resolve(binding7, event);
		if (event.isActive()) {
			event.add(result7);
		}
		// Despite the local name, this is the shared CreatedAtStartOption.INSTANCE. The
		// ThemeSettings, ProfileStore, DrawerController, ItemTransformer, OverlayFactory,
		// ItemClickHandler2, KustomVariablePublisher and MediaLoader bindings receive the same
		// object under other local names, so nine bindings in all get this one option.
		CreatedAtStartOption syncLockStage = CreatedAtStartOption.INSTANCE;
		ServiceFactory4 serviceFactory42 = new ServiceFactory4(21);
		Binding binding8 = new Binding(ClassKeys.of(SyncLock.class), serviceFactory42, 1);
		Binding2 result8 = BindingResolver.resolve(binding8, event);
		if (event.isActive()) {
			event.add(result8);
		}
		KoinBindings.withOptions(event, result8, syncLockStage);
		ConnectivityCheckerStage connectivityCheckerStage = ConnectivityCheckerStage.INSTANCE;
		// DependencyFactory3 numbers also run from 0 through 29, each used once; here 2 goes to
		// ConnectivityChecker. Number 25 is constructed only when BuildFlags.enabled is false, so
		// with the flag on no DependencyFactory3 carries 25.
		DependencyFactory3 dependencyFactory3 = new DependencyFactory3(2);
		Binding binding9 = new Binding(ClassKeys.of(ConnectivityChecker.class), dependencyFactory3, 1);
		Binding2 result9 = BindingResolver.resolve(binding9, event);
		if (event.isActive()) {
			event.add(result9);
		}
		KoinBindings.withOptions(event, result9, connectivityCheckerStage);
		AlarmSyncableStage alarmSyncableStage = AlarmSyncableStage.INSTANCE;
		// The provider is passed inline rather than through a local. The result is kept in
		// resultAlarmSyncable because, near the end of the method, the same result also gets three
		// extra keys: PurchaseDelegate, AccountApi and RequestFactory.
		Binding bindingAlarmSyncable = new Binding(ClassKeys.of(AlarmSyncable.class), ProvideAlarmSyncable.INSTANCE, 1);
		Binding2 resultAlarmSyncable = BindingResolver.resolve(bindingAlarmSyncable, event);
		if (event.isActive()) {
			event.add(resultAlarmSyncable);
		}
		KoinBindings.withOptions(event, resultAlarmSyncable, alarmSyncableStage);
		ProvidePackageManager providePackageManager = ProvidePackageManager.INSTANCE;
		Binding binding10 = new Binding(ClassKeys.of(PackageManager.class), providePackageManager, 1);
		Binding2 result10 = BindingResolver.resolve(binding10, event);
		if (event.isActive()) {
			event.add(result10);
		}
		// From here on the stage-then-factory pattern repeats with different numbers.
		// ActivityLauncher takes DependencyFactory3(13), and its stage is applied right after the
		// guarded add.
		ActivityLauncherStage activityLauncherStage = ActivityLauncherStage.INSTANCE;
		DependencyFactory3 dependencyFactory32 = new DependencyFactory3(13);
		Binding binding11 = new Binding(ClassKeys.of(ActivityLauncher.class), dependencyFactory32, 1);
		Binding2 result11 = BindingResolver.resolve(binding11, event);
		if (event.isActive()) {
			event.add(result11);
		}
		KoinBindings.withOptions(event, result11, activityLauncherStage);
		PermissionManagerStage permissionManagerStage = PermissionManagerStage.INSTANCE;
		DependencyFactory3 dependencyFactory33 = new DependencyFactory3(16);
		Binding binding12 = new Binding(ClassKeys.of(PermissionManager.class), dependencyFactory33, 1);
		Binding2 result12 = BindingResolver.resolve(binding12, event);
		if (event.isActive()) {
			event.add(result12);
		}
		KoinBindings.withOptions(event, result12, permissionManagerStage);
		ProvideFeatureFlags2 provideFeatureFlags2 = ProvideFeatureFlags2.INSTANCE;
		Binding binding13 = new Binding(ClassKeys.of(FeatureFlags2.class), provideFeatureFlags2, 1);
		Binding2 result13 = BindingResolver.resolve(binding13, event);
		if (event.isActive()) {
			event.add(result13);
		}
		ProvideChatRepository provideChatRepository = ProvideChatRepository.INSTANCE;
		Binding binding14 = new Binding(ClassKeys.of(ChatRepository.class), provideChatRepository, 1);
		Binding2 result14 = BindingResolver.resolve(binding14, event);
		if (event.isActive()) {
			event.add(result14);
		}
		DialogManagerStage dialogManagerStage = DialogManagerStage.INSTANCE;
		DependencyFactory3 dependencyFactory34 = new DependencyFactory3(17);
		// The key is the class DialogManagerImpl itself, taken from the imported dialog package.
		// Lookups must therefore ask for that class, not for some other type it might have.
		Binding binding15 = new Binding(ClassKeys.of(DialogManagerImpl.class), dependencyFactory34, 1);
		Binding2 result15 = BindingResolver.resolve(binding15, event);
		if (event.isActive()) {
			event.add(result15);
		}
		KoinBindings.withOptions(event, result15, dialogManagerStage);
		MemoryManagerRegistrarStage memoryManagerRegistrarStage = MemoryManagerRegistrarStage.INSTANCE;
		DependencyFactory3 dependencyFactory35 = new DependencyFactory3(18);
		Binding binding16 = new Binding(ClassKeys.of(MemoryManagerRegistrar.class), dependencyFactory35, 1);
		Binding2 result16 = BindingResolver.resolve(binding16, event);
		if (event.isActive()) {
			event.add(result16);
		}
		KoinBindings.withOptions(event, result16, memoryManagerRegistrarStage);
		AnalyticsStage analyticsStage = AnalyticsStage.INSTANCE;
		DependencyFactory3 dependencyFactory36 = new DependencyFactory3(19);
		Binding binding17 = new Binding(ClassKeys.of(AnalyticsManager.class), dependencyFactory36, 1);
		Binding2 result17 = BindingResolver.resolve(binding17, event);
		if (event.isActive()) {
			event.add(result17);
		}
		KoinBindings.withOptions(event, result17, analyticsStage);
		UserHandleResolverStage userHandleResolverStage = UserHandleResolverStage.INSTANCE;
		DependencyFactory3 dependencyFactory37 = new DependencyFactory3(20);
		Binding binding18 = new Binding(ClassKeys.of(UserHandleResolver.class), dependencyFactory37, 1);
		Binding2 result18 = BindingResolver.resolve(binding18, event);
		if (event.isActive()) {
			event.add(result18);
		}
		KoinBindings.withOptions(event, result18, userHandleResolverStage);
		ClockDisplayStage clockDisplayStage = ClockDisplayStage.INSTANCE;
		ServiceFactory4 serviceFactory43 = new ServiceFactory4(0);
		Binding binding19 = new Binding(ClassKeys.of(ClockDisplay.class), serviceFactory43, 1);
		Binding2 result19 = BindingResolver.resolve(binding19, event);
		if (event.isActive()) {
			event.add(result19);
		}
		KoinBindings.withOptions(event, result19, clockDisplayStage);
		TextNormalizerStage textNormalizerStage = TextNormalizerStage.INSTANCE;
		ServiceFactory4 serviceFactory44 = new ServiceFactory4(1);
		Binding binding20 = new Binding(ClassKeys.of(TextNormalizer.class), serviceFactory44, 1);
		Binding2 result20 = BindingResolver.resolve(binding20, event);
		if (event.isActive()) {
			event.add(result20);
		}
		KoinBindings.withOptions(event, result20, textNormalizerStage);
		HapticManagerStage hapticManagerStage = HapticManagerStage.INSTANCE;
		ServiceFactory4 serviceFactory45 = new ServiceFactory4(2);
		Binding binding21 = new Binding(ClassKeys.of(HapticManager.class), serviceFactory45, 1);
		Binding2 result21 = BindingResolver.resolve(binding21, event);
		if (event.isActive()) {
			event.add(result21);
		}
		KoinBindings.withOptions(event, result21, hapticManagerStage);
		// This is the same CreatedAtStartOption.INSTANCE as the SyncLock binding, under a
		// different local name; it is applied to ThemeSettings.
		CreatedAtStartOption themeSettingsStage = CreatedAtStartOption.INSTANCE;
		ServiceFactory4 serviceFactory46 = new ServiceFactory4(3);
		Binding binding22 = new Binding(ClassKeys.of(ThemeSettings.class), serviceFactory46, 1);
		Binding2 result22 = BindingResolver.resolve(binding22, event);
		if (event.isActive()) {
			event.add(result22);
		}
		KoinBindings.withOptions(event, result22, themeSettingsStage);
		// ComponentFactory(12) is bound under AppIndex. Numbers appear out of order throughout the
		// method, so a binding's position here says nothing about its factory number.
		ComponentFactory componentFactory2 = new ComponentFactory(12);
		Binding binding23 = new Binding(ClassKeys.of(AppIndex.class), componentFactory2, 1);
		Binding2 result23 = BindingResolver.resolve(binding23, event);
		if (event.isActive()) {
			event.add(result23);
		}
		ComponentFactory componentFactory3 = new ComponentFactory(23);
		Binding binding24 = new Binding(ClassKeys.of(ScreenService.class), componentFactory3, 1);
		Binding2 result24 = BindingResolver.resolve(binding24, event);
		if (event.isActive()) {
			event.add(result24);
		}
		// What each morning-mode session is made with (ScreenService's MorningModeDependencies).
		Binding bindingMorningMode = new Binding(ClassKeys.of(MorningModeDependencies.class), ProvideMorningModeDependencies.INSTANCE, 1);
		Binding2 resultMorningMode = BindingResolver.resolve(bindingMorningMode, event);
		if (event.isActive()) {
			event.add(resultMorningMode);
		}
		// ListMerger.INSTANCE is not the provider for ThemeHolder. It is the options argument
		// passed to withOptions once ThemeHolder's result exists, in the slot that a stage object
		// fills elsewhere.
		ListMerger listMerger = ListMerger.INSTANCE;
		ServiceFactory4 serviceFactory47 = new ServiceFactory4(4);
		Binding binding25 = new Binding(ClassKeys.of(ThemeHolder.class), serviceFactory47, 1);
		Binding2 result25 = BindingResolver.resolve(binding25, event);
		if (event.isActive()) {
			event.add(result25);
		}
		KoinBindings.withOptions(event, result25, listMerger);
		NextAlarmStage nextAlarmStage = NextAlarmStage.INSTANCE;
		ServiceFactory4 serviceFactory48 = new ServiceFactory4(5);
		Binding binding26 = new Binding(ClassKeys.of(NextAlarmTracker.class), serviceFactory48, 1);
		Binding2 result26 = BindingResolver.resolve(binding26, event);
		if (event.isActive()) {
			event.add(result26);
		}
		KoinBindings.withOptions(event, result26, nextAlarmStage);
		// CollectionCleanupFunction.INSTANCE plays the same options role for the
		// ReviewPromptManager binding, and is passed to withOptions after the add.
		CollectionCleanupFunction collectionCleanupFunction = CollectionCleanupFunction.INSTANCE;
		ServiceFactory4 serviceFactory49 = new ServiceFactory4(6);
		Binding binding27 = new Binding(ClassKeys.of(ReviewPromptManager.class), serviceFactory49, 1);
		Binding2 result27 = BindingResolver.resolve(binding27, event);
		if (event.isActive()) {
			event.add(result27);
		}
		KoinBindings.withOptions(event, result27, collectionCleanupFunction);
		SystemStateStage systemStateStage = SystemStateStage.INSTANCE;
		ServiceFactory4 serviceFactory410 = new ServiceFactory4(7);
		Binding binding28 = new Binding(ClassKeys.of(SystemStateStore.class), serviceFactory410, 1);
		Binding2 result28 = BindingResolver.resolve(binding28, event);
		if (event.isActive()) {
			event.add(result28);
		}
		KoinBindings.withOptions(event, result28, systemStateStage);
		// DependencyFactory2 numbers run from 0 through 27 in this method, each used once. Here 4
		// goes to CartStore, which gets no withOptions call.
		DependencyFactory2 dependencyFactory22 = new DependencyFactory2(4);
		Binding binding29 = new Binding(ClassKeys.of(CartStore.class), dependencyFactory22, 1);
		Binding2 result29 = BindingResolver.resolve(binding29, event);
		if (event.isActive()) {
			event.add(result29);
		}
		ComponentSet2Stage componentSet2Stage = ComponentSet2Stage.INSTANCE;
		ServiceFactory4 serviceFactory411 = new ServiceFactory4(8);
		Binding binding30 = new Binding(ClassKeys.of(ComponentSet2.class), serviceFactory411, 1);
		Binding2 result30 = BindingResolver.resolve(binding30, event);
		if (event.isActive()) {
			event.add(result30);
		}
		KoinBindings.withOptions(event, result30, componentSet2Stage);
		DependencyFactory2 dependencyFactory23 = new DependencyFactory2(15);
		Binding binding31 = new Binding(ClassKeys.of(SynchronizedCallbackHandler.class), dependencyFactory23, 1);
		Binding2 result31 = BindingResolver.resolve(binding31, event);
		if (event.isActive()) {
			event.add(result31);
		}
		AppComponentStage appComponentStage = AppComponentStage.INSTANCE;
		ServiceFactory4 serviceFactory412 = new ServiceFactory4(9);
		Binding binding32 = new Binding(ClassKeys.of(AppComponent.class), serviceFactory412, 1);
		Binding2 result32 = BindingResolver.resolve(binding32, event);
		if (event.isActive()) {
			event.add(result32);
		}
		KoinBindings.withOptions(event, result32, appComponentStage);
		CreatedAtStartOption colorPaletteStage = CreatedAtStartOption.INSTANCE;
		ServiceFactory4 serviceFactory413 = new ServiceFactory4(11);
		// result33, the ProfileStore binding, is also given the IdStore key near the end of the
		// method. It has to stay in scope until then, and renaming it means updating that later
		// call too.
		Binding binding33 = new Binding(ClassKeys.of(ProfileStore.class), serviceFactory413, 1);
		Binding2 result33 = BindingResolver.resolve(binding33, event);
		if (event.isActive()) {
			event.add(result33);
		}
		KoinBindings.withOptions(event, result33, colorPaletteStage);
		DependencyFactory2 dependencyFactory24 = new DependencyFactory2(24);
		Binding binding34 = new Binding(ClassKeys.of(IconCache.class), dependencyFactory24, 1);
		Binding2 result34 = BindingResolver.resolve(binding34, event);
		if (event.isActive()) {
			event.add(result34);
		}
		DependencyFactory2 dependencyFactory25 = new DependencyFactory2(25);
		Binding binding35 = new Binding(ClassKeys.of(ShortcutController.class), dependencyFactory25, 1);
		Binding2 result35 = BindingResolver.resolve(binding35, event);
		if (event.isActive()) {
			event.add(result35);
		}
		// The provider here is StorageFactory.INSTANCE, bound under the PricingConstants key.
		StorageFactory storageFactory = StorageFactory.INSTANCE;
		Binding binding36 = new Binding(ClassKeys.of(PricingConstants.class), storageFactory, 1);
		Binding2 result36 = BindingResolver.resolve(binding36, event);
		if (event.isActive()) {
			event.add(result36);
		}
		// What the list screen (SyncScope) builds its home and search screens with.
		Binding bindingListChangeCallback = new Binding(ClassKeys.of(ListChangeCallback.class), ProvideListChangeCallback.HOME, 1);
		Binding2 resultListChangeCallback = BindingResolver.resolve(bindingListChangeCallback, event);
		if (event.isActive()) {
			event.add(resultListChangeCallback);
		}
		Binding bindingListHost = new Binding(ClassKeys.of(ListHost.class), ProvideListChangeCallback.SEARCH, 1);
		Binding2 resultListHost = BindingResolver.resolve(bindingListHost, event);
		if (event.isActive()) {
			event.add(resultListHost);
		}
		Binding bindingScreenQueue = new Binding(ClassKeys.of(ScreenQueue.class), ProvideListChangeCallback.FIRST_SCREEN, 1);
		Binding2 resultScreenQueue = BindingResolver.resolve(bindingScreenQueue, event);
		if (event.isActive()) {
			event.add(resultScreenQueue);
		}
		Binding bindingMostUsedApps = new Binding(ClassKeys.of(MostUsedAppsDependencies.class), ProvideMostUsedAppsDependencies.INSTANCE, 1);
		Binding2 resultMostUsedApps = BindingResolver.resolve(bindingMostUsedApps, event);
		if (event.isActive()) {
			event.add(resultMostUsedApps);
		}
		// What AppInitializer starts the shortcut refresher with.
		Binding bindingShortcutRefresherParts = new Binding(ClassKeys.of(ShortcutRefresherParts.class), ShortcutRefresherParts.Definition.INSTANCE, 1);
		Binding2 resultShortcutRefresherParts = BindingResolver.resolve(bindingShortcutRefresherParts, event);
		if (event.isActive()) {
			event.add(resultShortcutRefresherParts);
		}
		// What AppInitializer starts the database clean-up with.
		Binding bindingStorageHolderParts = new Binding(ClassKeys.of(StorageHolderParts.class), StorageHolderParts.Definition.INSTANCE, 1);
		Binding2 resultStorageHolderParts = BindingResolver.resolve(bindingStorageHolderParts, event);
		if (event.isActive()) {
			event.add(resultStorageHolderParts);
		}
		// What ModelHost opens the theme colour picker with.
		Binding bindingColorConfig = new Binding(ClassKeys.of(ColorConfig.class), ColorConfig.Definition.INSTANCE, 1);
		Binding2 resultColorConfig = BindingResolver.resolve(bindingColorConfig, event);
		if (event.isActive()) {
			event.add(resultColorConfig);
		}
		// The core of the list screen's screens (SectionProvider's ScreenAction).
		Binding bindingScreenAction = new Binding(ClassKeys.of(ScreenAction.class), NotificationDotsFactory.INSTANCE, 1);
		Binding2 resultScreenAction = BindingResolver.resolve(bindingScreenAction, event);
		if (event.isActive()) {
			event.add(resultScreenAction);
		}
		// The icon pack overview's parts (ComponentSet, ComponentFactory2): the custom icons screen ServiceLocator opens.
		Binding bindingComponentSet = new Binding(ClassKeys.of(ComponentSet.class), ComponentFactory2.INSTANCE, 1);
		Binding2 resultComponentSet = BindingResolver.resolve(bindingComponentSet, event);
		if (event.isActive()) {
			event.add(resultComponentSet);
		}
		// What the music section (BluetoothMediaPresenter) opens its settings screen with, built by SessionFactory.
		Binding bindingAudioState = new Binding(ClassKeys.of(AudioState.class), SessionFactory.INSTANCE, 1);
		Binding2 resultAudioState = BindingResolver.resolve(bindingAudioState, event);
		if (event.isActive()) {
			event.add(resultAudioState);
		}
		// The app selection screens' parts (AppSelectionPresenter): the pro state, the upgrade ask, the apps, the feeds.
		Class[] selectionParts = {LazyFilter.class, UpgradeHandler.class, DefaultAppProvider.class, ItemsTarget.class};
		for (int i = 0; i < selectionParts.length; i++) {
			// A new ProvideSelectionParts is built for each key, and the usual
			// resolve-then-add-if-active step runs once per key. An event that goes inactive
			// partway through the loop keeps only the earlier keys.
			Binding bindingSelection = new Binding(ClassKeys.of(selectionParts[i]), new ProvideSelectionParts(i), 1);
			Binding2 resultSelection = BindingResolver.resolve(bindingSelection, event);
			if (event.isActive()) {
				event.add(resultSelection);
			}
		}
		DependencyFactory2 dependencyFactory26 = new DependencyFactory2(26);
		Binding binding37 = new Binding(ClassKeys.of(ServerConfigLoader.class), dependencyFactory26, 1);
		Binding2 result37 = BindingResolver.resolve(binding37, event);
		if (event.isActive()) {
			event.add(result37);
		}
		DependencyFactory2 dependencyFactory27 = new DependencyFactory2(27);
		Binding binding38 = new Binding(ClassKeys.of(EventDispatcher.class), dependencyFactory27, 1);
		Binding2 result38 = BindingResolver.resolve(binding38, event);
		if (event.isActive()) {
			event.add(result38);
		}
		DependencyFactory3 dependencyFactory38 = new DependencyFactory3(21);
		Binding binding39 = new Binding(ClassKeys.of(PopupFolderInfo.class), dependencyFactory38, 1);
		Binding2 result39 = BindingResolver.resolve(binding39, event);
		if (event.isActive()) {
			event.add(result39);
		}
		DependencyFactory3 dependencyFactory39 = new DependencyFactory3(22);
		Binding binding40 = new Binding(ClassKeys.of(GestureExcludeManager.class), dependencyFactory39, 1);
		Binding2 result40 = BindingResolver.resolve(binding40, event);
		if (event.isActive()) {
			event.add(result40);
		}
		DependencyFactory3 dependencyFactory310 = new DependencyFactory3(23);
		Binding binding41 = new Binding(ClassKeys.of(ViewModelStore.class), dependencyFactory310, 1);
		Binding2 result41 = BindingResolver.resolve(binding41, event);
		if (event.isActive()) {
			event.add(result41);
		}
		DependencyFactory3 dependencyFactory311 = new DependencyFactory3(24);
		Binding binding42 = new Binding(ClassKeys.of(AppListHelper.class), dependencyFactory311, 1);
		Binding2 result42 = BindingResolver.resolve(binding42, event);
		if (event.isActive()) {
			event.add(result42);
		}
		// The string transformer uses a different factory depending on the build flag
		if (BuildFlags.enabled) {
			CalculatorFactory calculatorFactory = CalculatorFactory.INSTANCE;
			Binding binding43 = new Binding(ClassKeys.of(StringTransformer.class), calculatorFactory, 1);
			Binding2 result43 = BindingResolver.resolve(binding43, event);
			if (event.isActive()) {
				event.add(result43);
			}
		} else {
			DependencyFactory3 dependencyFactory312 = new DependencyFactory3(25);
			Binding binding44 = new Binding(ClassKeys.of(StringTransformer.class), dependencyFactory312, 1);
			Binding2 result44 = BindingResolver.resolve(binding44, event);
			if (event.isActive()) {
				event.add(result44);
			}
		}
		DependencyFactory3 dependencyFactory313 = new DependencyFactory3(26);
		Binding binding45 = new Binding(ClassKeys.of(PackageObserver.class), dependencyFactory313, 1);
		Binding2 result45 = BindingResolver.resolve(binding45, event);
		if (event.isActive()) {
			event.add(result45);
		}
		DependencyFactory3 dependencyFactory314 = new DependencyFactory3(27);
		Binding binding46 = new Binding(ClassKeys.of(ThemeProvider.class), dependencyFactory314, 1);
		Binding2 result46 = BindingResolver.resolve(binding46, event);
		if (event.isActive()) {
			event.add(result46);
		}
		NotificationDotsControllerStage notificationDotsControllerStage = NotificationDotsControllerStage.INSTANCE;
		ServiceFactory4 serviceFactory414 = new ServiceFactory4(12);
		Binding binding47 = new Binding(ClassKeys.of(NotificationDotsController.class), serviceFactory414, 1);
		Binding2 result47 = BindingResolver.resolve(binding47, event);
		if (event.isActive()) {
			event.add(result47);
		}
		KoinBindings.withOptions(event, result47, notificationDotsControllerStage);
		// localeManagerStage holds the shared CreatedAtStartOption.INSTANCE and is applied to
		// DrawerController. The name does not point to a separate option.
		CreatedAtStartOption localeManagerStage = CreatedAtStartOption.INSTANCE;
		ServiceFactory4 serviceFactory415 = new ServiceFactory4(13);
		Binding binding48 = new Binding(ClassKeys.of(DrawerController.class), serviceFactory415, 1);
		Binding2 result48 = BindingResolver.resolve(binding48, event);
		if (event.isActive()) {
			event.add(result48);
		}
		KoinBindings.withOptions(event, result48, localeManagerStage);
		CreatedAtStartOption itemTransformerStage = CreatedAtStartOption.INSTANCE;
		ServiceFactory4 serviceFactory416 = new ServiceFactory4(14);
		Binding binding49 = new Binding(ClassKeys.of(ItemTransformer.class), serviceFactory416, 1);
		Binding2 result49 = BindingResolver.resolve(binding49, event);
		if (event.isActive()) {
			event.add(result49);
		}
		KoinBindings.withOptions(event, result49, itemTransformerStage);
		FeatureFlagsStage featureFlagsStage = FeatureFlagsStage.INSTANCE;
		ServiceFactory4 serviceFactory417 = new ServiceFactory4(15);
		Binding binding50 = new Binding(ClassKeys.of(FeatureFlags.class), serviceFactory417, 1);
		Binding2 result50 = BindingResolver.resolve(binding50, event);
		if (event.isActive()) {
			event.add(result50);
		}
		KoinBindings.withOptions(event, result50, featureFlagsStage);
		// BackupManager takes DependencyFactory3(28) and gets no withOptions call. The local named
		// backupManagerStage further down belongs to the OverlayFactory binding, not this one.
		DependencyFactory3 dependencyFactory315 = new DependencyFactory3(28);
		Binding binding51 = new Binding(ClassKeys.of(BackupManager.class), dependencyFactory315, 1);
		Binding2 result51 = BindingResolver.resolve(binding51, event);
		if (event.isActive()) {
			event.add(result51);
		}
		FeatureFlagsImplStage featureFlagsImplStage = FeatureFlagsImplStage.INSTANCE;
		ServiceFactory4 serviceFactory418 = new ServiceFactory4(16);
		Binding binding52 = new Binding(ClassKeys.of(FeatureFlagsImpl.class), serviceFactory418, 1);
		Binding2 result52 = BindingResolver.resolve(binding52, event);
		if (event.isActive()) {
			event.add(result52);
		}
		KoinBindings.withOptions(event, result52, featureFlagsImplStage);
		DependencyFactory3 dependencyFactory316 = new DependencyFactory3(29);
		Binding binding53 = new Binding(ClassKeys.of(OverlayScope.class), dependencyFactory316, 1);
		Binding2 result53 = BindingResolver.resolve(binding53, event);
		if (event.isActive()) {
			event.add(result53);
		}
		PurchaseSyncManagerStage purchaseSyncManagerStage = PurchaseSyncManagerStage.INSTANCE;
		ServiceFactory4 serviceFactory419 = new ServiceFactory4(17);
		Binding binding54 = new Binding(ClassKeys.of(PurchaseSyncManager.class), serviceFactory419, 1);
		Binding2 result54 = BindingResolver.resolve(binding54, event);
		if (event.isActive()) {
			event.add(result54);
		}
		KoinBindings.withOptions(event, result54, purchaseSyncManagerStage);
		// SubclassFilterBlock.INSTANCE fills the options slot in the withOptions call for
		// OfferGateway.
		SubclassFilterBlock subclassFilterBlock = SubclassFilterBlock.INSTANCE;
		ServiceFactory4 serviceFactory420 = new ServiceFactory4(18);
		Binding binding55 = new Binding(ClassKeys.of(OfferGateway.class), serviceFactory420, 1);
		Binding2 result55 = BindingResolver.resolve(binding55, event);
		if (event.isActive()) {
			event.add(result55);
		}
		KoinBindings.withOptions(event, result55, subclassFilterBlock);
		// MergeCollectionFunction.INSTANCE is the options argument for the CacheScope binding. Its
		// result56 later also receives the TokenClass key, so it stays in use past this step.
		MergeCollectionFunction mergeCollectionFunction = MergeCollectionFunction.INSTANCE;
		ServiceFactory4 serviceFactory421 = new ServiceFactory4(19);
		Binding binding56 = new Binding(ClassKeys.of(CacheScope.class), serviceFactory421, 1);
		Binding2 result56 = BindingResolver.resolve(binding56, event);
		if (event.isActive()) {
			event.add(result56);
		}
		KoinBindings.withOptions(event, result56, mergeCollectionFunction);
		// Whatever the local name says, the provider is a ComponentsModuleFactory, and the key it
		// is bound under is AnalyticsSink.
		ComponentsModuleFactory provideSettingsComponent = ComponentsModuleFactory.INSTANCE;
		Binding binding57 = new Binding(ClassKeys.of(AnalyticsSink.class), provideSettingsComponent, 1);
		Binding2 result57 = BindingResolver.resolve(binding57, event);
		if (event.isActive()) {
			event.add(result57);
		}
		// backupManagerStage is CreatedAtStartOption.INSTANCE once more, and it is applied to
		// OverlayFactory, not to BackupManager.
		CreatedAtStartOption backupManagerStage = CreatedAtStartOption.INSTANCE;
		ServiceFactory4 serviceFactory422 = new ServiceFactory4(20);
		Binding binding58 = new Binding(ClassKeys.of(OverlayFactory.class), serviceFactory422, 1);
		Binding2 result58 = BindingResolver.resolve(binding58, event);
		if (event.isActive()) {
			event.add(result58);
		}
		KoinBindings.withOptions(event, result58, backupManagerStage);
		ComponentFactory componentFactory4 = new ComponentFactory(0);
		Binding binding59 = new Binding(ClassKeys.of(ChatController.class), componentFactory4, 1);
		Binding2 result59 = BindingResolver.resolve(binding59, event);
		if (event.isActive()) {
			event.add(result59);
		}
		OnboardingController2Stage onboardingController2Stage = OnboardingController2Stage.INSTANCE;
		ServiceFactory4 serviceFactory423 = new ServiceFactory4(22);
		Binding binding60 = new Binding(ClassKeys.of(OnboardingController2.class), serviceFactory423, 1);
		Binding2 result60 = BindingResolver.resolve(binding60, event);
		if (event.isActive()) {
			event.add(result60);
		}
		KoinBindings.withOptions(event, result60, onboardingController2Stage);
		FontManagerStage fontManagerStage = FontManagerStage.INSTANCE;
		ServiceFactory4 serviceFactory424 = new ServiceFactory4(23);
		Binding binding61 = new Binding(ClassKeys.of(FontManager.class), serviceFactory424, 1);
		Binding2 result61 = BindingResolver.resolve(binding61, event);
		if (event.isActive()) {
			event.add(result61);
		}
		KoinBindings.withOptions(event, result61, fontManagerStage);
		DatabaseHolderStage databaseHolderStage = DatabaseHolderStage.INSTANCE;
		ServiceFactory4 serviceFactory425 = new ServiceFactory4(24);
		Binding binding62 = new Binding(ClassKeys.of(DatabaseHolder.class), serviceFactory425, 1);
		Binding2 result62 = BindingResolver.resolve(binding62, event);
		if (event.isActive()) {
			event.add(result62);
		}
		KoinBindings.withOptions(event, result62, databaseHolderStage);
		ComponentFactory componentFactory5 = new ComponentFactory(2);
		Binding binding63 = new Binding(ClassKeys.of(DefaultLogger.class), componentFactory5, 1);
		Binding2 result63 = BindingResolver.resolve(binding63, event);
		if (event.isActive()) {
			event.add(result63);
		}
		ComponentFactory componentFactory6 = new ComponentFactory(3);
		Binding binding64 = new Binding(ClassKeys.of(ProfileController.class), componentFactory6, 1);
		Binding2 result64 = BindingResolver.resolve(binding64, event);
		if (event.isActive()) {
			event.add(result64);
		}
		ComponentFactory componentFactory7 = new ComponentFactory(4);
		Binding binding65 = new Binding(ClassKeys.of(BadgedIconLoader.class), componentFactory7, 1);
		Binding2 result65 = BindingResolver.resolve(binding65, event);
		if (event.isActive()) {
			event.add(result65);
		}
		FeedRepositoryStage feedRepositoryStage = FeedRepositoryStage.INSTANCE;
		ServiceFactory4 serviceFactory426 = new ServiceFactory4(25);
		Binding binding66 = new Binding(ClassKeys.of(FeedRepository.class), serviceFactory426, 1);
		Binding2 result66 = BindingResolver.resolve(binding66, event);
		if (event.isActive()) {
			event.add(result66);
		}
		KoinBindings.withOptions(event, result66, feedRepositoryStage);
		// ItemTypeFilter.INSTANCE is the options object for the ContinuationDispatcher binding.
		// Its result67 is later given the ThemeService key as well.
		ItemTypeFilter itemTypeFilter = ItemTypeFilter.INSTANCE;
		ServiceFactory4 serviceFactory427 = new ServiceFactory4(26);
		Binding binding67 = new Binding(ClassKeys.of(ContinuationDispatcher.class), serviceFactory427, 1);
		Binding2 result67 = BindingResolver.resolve(binding67, event);
		if (event.isActive()) {
			event.add(result67);
		}
		KoinBindings.withOptions(event, result67, itemTypeFilter);
		// ServiceFactory3 is a single INSTANCE rather than a numbered factory like
		// ServiceFactory4. It provides LockScreenStateHolder, which gets no withOptions call.
		ServiceFactory3 serviceFactory3 = ServiceFactory3.INSTANCE;
		Binding binding68 = new Binding(ClassKeys.of(LockScreenStateHolder.class), serviceFactory3, 1);
		Binding2 result68 = BindingResolver.resolve(binding68, event);
		if (event.isActive()) {
			event.add(result68);
		}
		UpdateCheckerStage updateCheckerStage = UpdateCheckerStage.INSTANCE;
		ServiceFactory4 serviceFactory428 = new ServiceFactory4(27);
		Binding binding69 = new Binding(ClassKeys.of(LauncherPromptManager.class), serviceFactory428, 1);
		Binding2 result69 = BindingResolver.resolve(binding69, event);
		if (event.isActive()) {
			event.add(result69);
		}
		KoinBindings.withOptions(event, result69, updateCheckerStage);
		LauncherDefaultManagerStage launcherDefaultManagerStage = LauncherDefaultManagerStage.INSTANCE;
		ServiceFactory4 serviceFactory429 = new ServiceFactory4(28);
		Binding binding70 = new Binding(ClassKeys.of(LauncherDefaultManager.class), serviceFactory429, 1);
		Binding2 result70 = BindingResolver.resolve(binding70, event);
		if (event.isActive()) {
			event.add(result70);
		}
		KoinBindings.withOptions(event, result70, launcherDefaultManagerStage);
		ScreenStateTrackerStage screenStateTrackerStage = ScreenStateTrackerStage.INSTANCE;
		ServiceFactory4 serviceFactory430 = new ServiceFactory4(29);
		Binding binding71 = new Binding(ClassKeys.of(ScreenStateTracker.class), serviceFactory430, 1);
		Binding2 result71 = BindingResolver.resolve(binding71, event);
		if (event.isActive()) {
			event.add(result71);
		}
		KoinBindings.withOptions(event, result71, screenStateTrackerStage);
		ComponentFactory componentFactory8 = new ComponentFactory(5);
		Binding binding72 = new Binding(ClassKeys.of(IconQueue2.class), componentFactory8, 1);
		Binding2 result72 = BindingResolver.resolve(binding72, event);
		if (event.isActive()) {
			event.add(result72);
		}
		ComponentFactory componentFactory9 = new ComponentFactory(6);
		Binding binding73 = new Binding(ClassKeys.of(ActivityController.class), componentFactory9, 1);
		Binding2 result73 = BindingResolver.resolve(binding73, event);
		if (event.isActive()) {
			event.add(result73);
		}
		ComponentFactory componentFactory10 = new ComponentFactory(7);
		Binding binding74 = new Binding(ClassKeys.of(ProUpsell.class), componentFactory10, 1);
		Binding2 result74 = BindingResolver.resolve(binding74, event);
		if (event.isActive()) {
			event.add(result74);
		}
		ComponentFactory componentFactory11 = new ComponentFactory(8);
		Binding binding75 = new Binding(ClassKeys.of(WebSearchSuggestions.class), componentFactory11, 1);
		Binding2 result75 = BindingResolver.resolve(binding75, event);
		if (event.isActive()) {
			event.add(result75);
		}
		ComponentFactory componentFactory12 = new ComponentFactory(9);
		Binding binding76 = new Binding(ClassKeys.of(CalendarEventSource.class), componentFactory12, 1);
		Binding2 result76 = BindingResolver.resolve(binding76, event);
		if (event.isActive()) {
			event.add(result76);
		}
		// The stage is passed inline instead of being fetched into a local first. The withOptions
		// call still follows the guarded add, as it does everywhere else.
		KoinBindings.withOptions(event, result76, CalendarEventSourceStage.INSTANCE);
		WeatherPrefsStage weatherPrefsStage = WeatherPrefsStage.INSTANCE;
		DependencyFactory3 dependencyFactory317 = new DependencyFactory3(0);
		Binding binding77 = new Binding(ClassKeys.of(WeatherPrefs.class), dependencyFactory317, 1);
		Binding2 result77 = BindingResolver.resolve(binding77, event);
		if (event.isActive()) {
			event.add(result77);
		}
		KoinBindings.withOptions(event, result77, weatherPrefsStage);
		LocationFinder2Stage locationFinder2Stage = LocationFinder2Stage.INSTANCE;
		DependencyFactory3 dependencyFactory318 = new DependencyFactory3(1);
		Binding binding78 = new Binding(ClassKeys.of(LocationFinder2.class), dependencyFactory318, 1);
		Binding2 result78 = BindingResolver.resolve(binding78, event);
		if (event.isActive()) {
			event.add(result78);
		}
		KoinBindings.withOptions(event, result78, locationFinder2Stage);
		ComponentFactory componentFactory13 = new ComponentFactory(10);
		Binding binding79 = new Binding(ClassKeys.of(UsageAnalyticsController.class), componentFactory13, 1);
		Binding2 result79 = BindingResolver.resolve(binding79, event);
		if (event.isActive()) {
			event.add(result79);
		}
		ShortcutCallbackStage shortcutCallbackStage = ShortcutCallbackStage.INSTANCE;
		DependencyFactory3 dependencyFactory319 = new DependencyFactory3(3);
		Binding binding80 = new Binding(ClassKeys.of(ShortcutCallback.class), dependencyFactory319, 1);
		Binding2 result80 = BindingResolver.resolve(binding80, event);
		if (event.isActive()) {
			event.add(result80);
		}
		KoinBindings.withOptions(event, result80, shortcutCallbackStage);
		// The deep shortcuts' stored rows beside LauncherApps' (ShortcutSync's look at their changes).
		Binding bindingShortcutSources = new Binding(ClassKeys.of(ShortcutService.class), ShortcutRepository.Sources.Definition.INSTANCE, 1);
		Binding2 resultShortcutSources = BindingResolver.resolve(bindingShortcutSources, event);
		if (event.isActive()) {
			event.add(resultShortcutSources);
		}
		Binding bindingShortcutRepository = new Binding(ClassKeys.of(ShortcutRepository.class), ResolveShortcutService.INSTANCE, 1);
		Binding2 resultShortcutRepository = BindingResolver.resolve(bindingShortcutRepository, event);
		if (event.isActive()) {
			event.add(resultShortcutRepository);
		}
		ComponentFactory componentFactory14 = new ComponentFactory(11);
		Binding binding81 = new Binding(ClassKeys.of(ImageLoader.class), componentFactory14, 1);
		Binding2 result81 = BindingResolver.resolve(binding81, event);
		if (event.isActive()) {
			event.add(result81);
		}
		ItemMapperStage itemMapperStage = ItemMapperStage.INSTANCE;
		DependencyFactory3 dependencyFactory320 = new DependencyFactory3(4);
		Binding binding82 = new Binding(ClassKeys.of(ItemMapper.class), dependencyFactory320, 1);
		Binding2 result82 = BindingResolver.resolve(binding82, event);
		if (event.isActive()) {
			event.add(result82);
		}
		KoinBindings.withOptions(event, result82, itemMapperStage);
		ComponentFactory componentFactory15 = new ComponentFactory(13);
		Binding binding83 = new Binding(ClassKeys.of(RequestBuilder2.class), componentFactory15, 1);
		Binding2 result83 = BindingResolver.resolve(binding83, event);
		if (event.isActive()) {
			event.add(result83);
		}
		ComponentFactory componentFactory16 = new ComponentFactory(14);
		Binding binding84 = new Binding(ClassKeys.of(ShortcutIconResolver.class), componentFactory16, 1);
		Binding2 result84 = BindingResolver.resolve(binding84, event);
		if (event.isActive()) {
			event.add(result84);
		}
		ProvideAnalyticsService provideAnalyticsService = ProvideAnalyticsService.INSTANCE;
		Binding binding85 = new Binding(ClassKeys.of(AnalyticsService.class), provideAnalyticsService, 1);
		Binding2 result85 = BindingResolver.resolve(binding85, event);
		if (event.isActive()) {
			event.add(result85);
		}
		// Here the options object comes from the provider's own nested Options class.
		// ProvideFavoritesPlacement and AppActionHandlerFactory below follow the same pairing.
		KoinBindings.withOptions(event, result85, ProvideAnalyticsService.Options.INSTANCE);
		// The home screen placement of the shortcuts the item repository adds: its SlotFinder and ItemPlacer
		Binding favoritesPlacementBinding = new Binding(ClassKeys.of(SlotFinder.class), ProvideFavoritesPlacement.INSTANCE, 1);
		Binding2 favoritesPlacement = BindingResolver.resolve(favoritesPlacementBinding, event);
		if (event.isActive()) {
			event.add(favoritesPlacement);
		}
		KoinBindings.withOptions(event, favoritesPlacement, ProvideFavoritesPlacement.Options.INSTANCE);
		ComponentFactory componentFactory17 = new ComponentFactory(15);
		Binding binding86 = new Binding(ClassKeys.of(StorageService.class), componentFactory17, 1);
		Binding2 result86 = BindingResolver.resolve(binding86, event);
		if (event.isActive()) {
			event.add(result86);
		}
		// PruneUnsupportedFilters.INSTANCE is the options argument for the Scope2 binding, which
		// takes DependencyFactory3(5).
		PruneUnsupportedFilters pruneUnsupportedFilters = PruneUnsupportedFilters.INSTANCE;
		DependencyFactory3 dependencyFactory321 = new DependencyFactory3(5);
		Binding binding87 = new Binding(ClassKeys.of(Scope2.class), dependencyFactory321, 1);
		Binding2 result87 = BindingResolver.resolve(binding87, event);
		if (event.isActive()) {
			event.add(result87);
		}
		KoinBindings.withOptions(event, result87, pruneUnsupportedFilters);
		// The widget creator (the widget picker's: binds, configures and files a picked widget)
		Binding bindingWidgetCreator = new Binding(ClassKeys.of(WidgetCreator.class), ServiceDefinition.INSTANCE, 1);
		Binding2 resultWidgetCreator = BindingResolver.resolve(bindingWidgetCreator, event);
		if (event.isActive()) {
			event.add(resultWidgetCreator);
		}
		ProvideSettingsStore provideSettingsStore = ProvideSettingsStore.INSTANCE;
		Binding binding88 = new Binding(ClassKeys.of(SettingsStore.class), provideSettingsStore, 1);
		Binding2 result88 = BindingResolver.resolve(binding88, event);
		if (event.isActive()) {
			event.add(result88);
		}
		ComponentFactory componentFactory18 = new ComponentFactory(16);
		Binding binding89 = new Binding(ClassKeys.of(AccountRepository.class), componentFactory18, 1);
		Binding2 result89 = BindingResolver.resolve(binding89, event);
		if (event.isActive()) {
			event.add(result89);
		}
		EmailLinkSignInHandlerStage emailLinkSignInHandlerStage = EmailLinkSignInHandlerStage.INSTANCE;
		DependencyFactory3 dependencyFactory322 = new DependencyFactory3(6);
		Binding binding90 = new Binding(ClassKeys.of(EmailLinkSignInHandler.class), dependencyFactory322, 1);
		Binding2 result90 = BindingResolver.resolve(binding90, event);
		if (event.isActive()) {
			event.add(result90);
		}
		KoinBindings.withOptions(event, result90, emailLinkSignInHandlerStage);
		CreatedAtStartOption itemClickHandler2Stage = CreatedAtStartOption.INSTANCE;
		DependencyFactory3 dependencyFactory323 = new DependencyFactory3(7);
		Binding binding91 = new Binding(ClassKeys.of(ItemClickHandler2.class), dependencyFactory323, 1);
		Binding2 result91 = BindingResolver.resolve(binding91, event);
		if (event.isActive()) {
			event.add(result91);
		}
		KoinBindings.withOptions(event, result91, itemClickHandler2Stage);
		ComponentFactory componentFactory19 = new ComponentFactory(17);
		Binding binding92 = new Binding(ClassKeys.of(PrefsService.class), componentFactory19, 1);
		Binding2 result92 = BindingResolver.resolve(binding92, event);
		if (event.isActive()) {
			event.add(result92);
		}
		ComponentFactory componentFactory20 = new ComponentFactory(18);
		Binding binding93 = new Binding(ClassKeys.of(ReportController.class), componentFactory20, 1);
		Binding2 result93 = BindingResolver.resolve(binding93, event);
		if (event.isActive()) {
			event.add(result93);
		}
		CreatedAtStartOption kustomVariablePublisherStage = CreatedAtStartOption.INSTANCE;
		DependencyFactory3 dependencyFactory324 = new DependencyFactory3(8);
		Binding binding94 = new Binding(ClassKeys.of(KustomVariablePublisher.class), dependencyFactory324, 1);
		Binding2 result94 = BindingResolver.resolve(binding94, event);
		if (event.isActive()) {
			event.add(result94);
		}
		KoinBindings.withOptions(event, result94, kustomVariablePublisherStage);
		ComponentFactory componentFactory21 = new ComponentFactory(19);
		Binding binding95 = new Binding(ClassKeys.of(ScrollController.class), componentFactory21, 1);
		Binding2 result95 = BindingResolver.resolve(binding95, event);
		if (event.isActive()) {
			event.add(result95);
		}
		ComponentFactory componentFactory22 = new ComponentFactory(20);
		Binding binding96 = new Binding(ClassKeys.of(HomeHolder.class), componentFactory22, 1);
		Binding2 result96 = BindingResolver.resolve(binding96, event);
		if (event.isActive()) {
			event.add(result96);
		}
		ComponentFactory componentFactory23 = new ComponentFactory(21);
		Binding binding97 = new Binding(ClassKeys.of(SimilarAppsRepository.class), componentFactory23, 1);
		Binding2 result97 = BindingResolver.resolve(binding97, event);
		if (event.isActive()) {
			event.add(result97);
		}
		// CollectionNormalizer.INSTANCE fills the options slot for AssistantIconManager, just as
		// FieldCollectionUpdater does for CustomIconResetter a little further down.
		CollectionNormalizer collectionNormalizer = CollectionNormalizer.INSTANCE;
		DependencyFactory3 dependencyFactory325 = new DependencyFactory3(9);
		Binding binding98 = new Binding(ClassKeys.of(AssistantIconManager.class), dependencyFactory325, 1);
		Binding2 result98 = BindingResolver.resolve(binding98, event);
		if (event.isActive()) {
			event.add(result98);
		}
		KoinBindings.withOptions(event, result98, collectionNormalizer);
		SettingsCallbackStage settingsCallbackStage = SettingsCallbackStage.INSTANCE;
		DependencyFactory3 dependencyFactory326 = new DependencyFactory3(10);
		Binding binding99 = new Binding(ClassKeys.of(SettingsCallback.class), dependencyFactory326, 1);
		Binding2 result99 = BindingResolver.resolve(binding99, event);
		if (event.isActive()) {
			event.add(result99);
		}
		KoinBindings.withOptions(event, result99, settingsCallbackStage);
		IconSettingsStage iconSettingsStage = IconSettingsStage.INSTANCE;
		DependencyFactory3 dependencyFactory327 = new DependencyFactory3(11);
		Binding binding100 = new Binding(ClassKeys.of(IconSettings.class), dependencyFactory327, 1);
		Binding2 result100 = BindingResolver.resolve(binding100, event);
		if (event.isActive()) {
			event.add(result100);
		}
		KoinBindings.withOptions(event, result100, iconSettingsStage);
		ComponentFactory componentFactory24 = new ComponentFactory(22);
		Binding binding101 = new Binding(ClassKeys.of(TaskTracker.class), componentFactory24, 1);
		Binding2 result101 = BindingResolver.resolve(binding101, event);
		if (event.isActive()) {
			event.add(result101);
		}
		ComponentFactory componentFactory25 = new ComponentFactory(24);
		Binding binding102 = new Binding(ClassKeys.of(ComponentContext.class), componentFactory25, 1);
		Binding2 result102 = BindingResolver.resolve(binding102, event);
		if (event.isActive()) {
			event.add(result102);
		}
		ComponentFactory componentFactory26 = new ComponentFactory(25);
		Binding binding103 = new Binding(ClassKeys.of(CheckoutController.class), componentFactory26, 1);
		Binding2 result103 = BindingResolver.resolve(binding103, event);
		if (event.isActive()) {
			event.add(result103);
		}
		FieldCollectionUpdater fieldCollectionUpdater = FieldCollectionUpdater.INSTANCE;
		DependencyFactory3 dependencyFactory328 = new DependencyFactory3(12);
		Binding binding104 = new Binding(ClassKeys.of(CustomIconResetter.class), dependencyFactory328, 1);
		Binding2 result104 = BindingResolver.resolve(binding104, event);
		if (event.isActive()) {
			event.add(result104);
		}
		KoinBindings.withOptions(event, result104, fieldCollectionUpdater);
		// This binding is not resolved directly; it is handed to the event as an initializer
		ImageScope imageScope = DensityUtils.getInstance();
		OnboardingController onboardingController = new OnboardingController(5, imageScope);
		// This is the only Binding in the method built with 2 instead of 1, and the only one that
		// never passes through BindingResolver.resolve or event.add.
		Binding result105 = new Binding(ClassKeys.of(ContentProvider.class), onboardingController, 2);
		// AppScopeStage is applied directly to the raw Binding, whereas other stages go through
		// KoinBindings.withOptions on a resolved Binding2.
		AppScopeStage.INSTANCE.invoke(result105);
		// addInitializer is not guarded by isActive, so this call runs even on an inactive event.
		// result105 stays in use afterwards: near the end of the method it is given the
		// CoroutineScope and ContentRepository keys and passed to addInitializer again.
		event.addInitializer(new NoOpResult(result105));
		ComponentFactory componentFactory27 = new ComponentFactory(26);
		Binding binding106 = new Binding(ClassKeys.of(UpdateTipManager.class), componentFactory27, 1);
		Binding2 result106 = BindingResolver.resolve(binding106, event);
		if (event.isActive()) {
			event.add(result106);
		}
		ComponentFactory componentFactory28 = new ComponentFactory(27);
		Binding binding107 = new Binding(ClassKeys.of(MessageController.class), componentFactory28, 1);
		Binding2 result107 = BindingResolver.resolve(binding107, event);
		if (event.isActive()) {
			event.add(result107);
		}
		CreatedAtStartOption profileCacheStage = CreatedAtStartOption.INSTANCE;
		DependencyFactory3 dependencyFactory329 = new DependencyFactory3(14);
		Binding binding108 = new Binding(ClassKeys.of(MediaLoader.class), dependencyFactory329, 1);
		Binding2 result108 = BindingResolver.resolve(binding108, event);
		if (event.isActive()) {
			event.add(result108);
		}
		KoinBindings.withOptions(event, result108, profileCacheStage);
		ComponentFactory componentFactory29 = new ComponentFactory(28);
		Binding binding109 = new Binding(ClassKeys.of(ContactController.class), componentFactory29, 1);
		Binding2 result109 = BindingResolver.resolve(binding109, event);
		if (event.isActive()) {
			event.add(result109);
		}
		ComponentFactory componentFactory30 = new ComponentFactory(29);
		Binding binding110 = new Binding(ClassKeys.of(PhoneOveruseSurveyController.class), componentFactory30, 1);
		Binding2 result110 = BindingResolver.resolve(binding110, event);
		if (event.isActive()) {
			event.add(result110);
		}
		DependencyFactory2 dependencyFactory220 = new DependencyFactory2(0);
		Binding binding111 = new Binding(ClassKeys.of(PreferencesHolder.class), dependencyFactory220, 1);
		Binding2 result111 = BindingResolver.resolve(binding111, event);
		if (event.isActive()) {
			event.add(result111);
		}
		DependencyFactory2 dependencyFactory221 = new DependencyFactory2(1);
		Binding binding112 = new Binding(ClassKeys.of(ErrorHandler.class), dependencyFactory221, 1);
		Binding2 result112 = BindingResolver.resolve(binding112, event);
		if (event.isActive()) {
			event.add(result112);
		}
		DependencyFactory2 dependencyFactory222 = new DependencyFactory2(2);
		Binding binding113 = new Binding(ClassKeys.of(NotificationController.class), dependencyFactory222, 1);
		Binding2 result113 = BindingResolver.resolve(binding113, event);
		if (event.isActive()) {
			event.add(result113);
		}
		DependencyFactory2 dependencyFactory223 = new DependencyFactory2(3);
		Binding binding114 = new Binding(ClassKeys.of(ActionHandler.class), dependencyFactory223, 1);
		Binding2 result114 = BindingResolver.resolve(binding114, event);
		if (event.isActive()) {
			event.add(result114);
		}
		DependencyFactory2 dependencyFactory224 = new DependencyFactory2(5);
		Binding binding115 = new Binding(ClassKeys.of(MorningModeManager.class), dependencyFactory224, 1);
		Binding2 result115 = BindingResolver.resolve(binding115, event);
		if (event.isActive()) {
			event.add(result115);
		}
		// Whatever the local name says, the provider is AppActionHandlerFactory, bound under
		// ItemHolderParams. Its nested Options object is passed to withOptions after the add.
		AppActionHandlerFactory appComponentFactory = AppActionHandlerFactory.INSTANCE;
		Binding binding116 = new Binding(ClassKeys.of(ItemHolderParams.class), appComponentFactory, 1);
		Binding2 result116 = BindingResolver.resolve(binding116, event);
		if (event.isActive()) {
			event.add(result116);
		}
		KoinBindings.withOptions(event, result116, AppActionHandlerFactory.Options.INSTANCE);
		WeatherLocationManagerStage weatherLocationManagerStage = WeatherLocationManagerStage.INSTANCE;
		DependencyFactory3 dependencyFactory330 = new DependencyFactory3(15);
		Binding binding117 = new Binding(ClassKeys.of(WeatherLocationManager.class), dependencyFactory330, 1);
		Binding2 result117 = BindingResolver.resolve(binding117, event);
		if (event.isActive()) {
			event.add(result117);
		}
		KoinBindings.withOptions(event, result117, weatherLocationManagerStage);
		// ServiceFactory.INSTANCE, which takes no number, is the provider for BatteryHost.
		ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
		Binding binding118 = new Binding(ClassKeys.of(BatteryHost.class), serviceFactory, 1);
		Binding2 result118 = BindingResolver.resolve(binding118, event);
		if (event.isActive()) {
			event.add(result118);
		}
		DependencyFactory2 dependencyFactory225 = new DependencyFactory2(6);
		Binding binding119 = new Binding(ClassKeys.of(WebSearchHolder.class), dependencyFactory225, 1);
		Binding2 result119 = BindingResolver.resolve(binding119, event);
		if (event.isActive()) {
			event.add(result119);
		}
		DependencyFactory2 dependencyFactory226 = new DependencyFactory2(7);
		Binding binding120 = new Binding(ClassKeys.of(AssistantSettingsHost.class), dependencyFactory226, 1);
		Binding2 result120 = BindingResolver.resolve(binding120, event);
		if (event.isActive()) {
			event.add(result120);
		}
		ServiceLocatorStage serviceLocatorStage = ServiceLocatorStage.INSTANCE;
		DependencyFactory2 dependencyFactory227 = new DependencyFactory2(8);
		Binding binding121 = new Binding(ClassKeys.of(ServiceLocator.class), dependencyFactory227, 1);
		Binding2 result121 = BindingResolver.resolve(binding121, event);
		if (event.isActive()) {
			event.add(result121);
		}
		KoinBindings.withOptions(event, result121, serviceLocatorStage);
		DependencyFactory2 dependencyFactory228 = new DependencyFactory2(9);
		Binding binding122 = new Binding(ClassKeys.of(StickerPackLoader.class), dependencyFactory228, 1);
		Binding2 result122 = BindingResolver.resolve(binding122, event);
		if (event.isActive()) {
			event.add(result122);
		}
		DependencyFactory2 dependencyFactory229 = new DependencyFactory2(10);
		Binding binding123 = new Binding(ClassKeys.of(PurchaseHelper.class), dependencyFactory229, 1);
		Binding2 result123 = BindingResolver.resolve(binding123, event);
		if (event.isActive()) {
			event.add(result123);
		}
		// result124, the SyncScope binding, is kept for the IconPackHost key that is added near
		// the end.
		DependencyFactory2 dependencyFactory230 = new DependencyFactory2(11);
		Binding binding124 = new Binding(ClassKeys.of(SyncScope.class), dependencyFactory230, 1);
		Binding2 result124 = BindingResolver.resolve(binding124, event);
		if (event.isActive()) {
			event.add(result124);
		}
		// Whatever the local name says, the provider is PairCreator.instance, a lower-case field
		// unlike the INSTANCE fields used elsewhere, and it is bound under ItemPairWithHost.
		PairCreator navigationHelperStage = PairCreator.instance;
		Binding binding125 = new Binding(ClassKeys.of(ItemPairWithHost.class), navigationHelperStage, 1);
		Binding2 result125 = BindingResolver.resolve(binding125, event);
		if (event.isActive()) {
			event.add(result125);
		}
		// The provider is ServiceFactory6.INSTANCE, bound under ShortcutFactory; the local name
		// does not reflect its type.
		ServiceFactory6 provideShortcutHelper = ServiceFactory6.INSTANCE;
		Binding binding126 = new Binding(ClassKeys.of(ShortcutFactory.class), provideShortcutHelper, 1);
		Binding2 result126 = BindingResolver.resolve(binding126, event);
		if (event.isActive()) {
			event.add(result126);
		}
		// The same DatabaseFetcher.INSTANCE is the provider for two keys, AppDao here and IconDao
		// next. Each key still gets its own Binding, resolve call and guarded add.
		DatabaseFetcher databaseFetcher = DatabaseFetcher.INSTANCE;
		Binding binding127 = new Binding(ClassKeys.of(AppDao.class), databaseFetcher, 1);
		Binding2 result127 = BindingResolver.resolve(binding127, event);
		if (event.isActive()) {
			event.add(result127);
		}
		// The App table's DAO is also the icon store ProfileController saves icons into
		Binding iconDaoBinding = new Binding(ClassKeys.of(IconDao.class), databaseFetcher, 1);
		Binding2 iconDao = BindingResolver.resolve(iconDaoBinding, event);
		if (event.isActive()) {
			event.add(iconDao);
		}
		// The provider is ModelCreator.INSTANCE, bound under DataHolder, whatever the local name
		// suggests.
		ModelCreator provideAppLabelCache = ModelCreator.INSTANCE;
		Binding binding128 = new Binding(ClassKeys.of(DataHolder.class), provideAppLabelCache, 1);
		Binding2 result128 = BindingResolver.resolve(binding128, event);
		if (event.isActive()) {
			event.add(result128);
		}
		ProvideUpdater provideUpdater = ProvideUpdater.INSTANCE;
		Binding binding129 = new Binding(ClassKeys.of(Updater.class), provideUpdater, 1);
		Binding2 result129 = BindingResolver.resolve(binding129, event);
		if (event.isActive()) {
			event.add(result129);
		}
		// The icon assistant's lookup services (AssistantIconManager's FeatureConfig), built by SessionFactory2.
		Binding bindingFeatureConfig = new Binding(ClassKeys.of(FeatureConfig.class), SessionFactory2.INSTANCE, 1);
		Binding2 resultFeatureConfig = BindingResolver.resolve(bindingFeatureConfig, event);
		if (event.isActive()) {
			event.add(resultFeatureConfig);
		}
		ProvideScopeHolder provideScopeHolder = ProvideScopeHolder.INSTANCE;
		Binding binding130 = new Binding(ClassKeys.of(ScopeHolder.class), provideScopeHolder, 1);
		Binding2 result130 = BindingResolver.resolve(binding130, event);
		if (event.isActive()) {
			event.add(result130);
		}
		// The ClockSource result receives options three times in this method: ClockSourceStage
		// here, then the ResourceProvider and StateCallback keys through AlsoBoundAs further down.
		// Keep resultClockSource in scope for those calls.
		Binding bindingClockSource = new Binding(ClassKeys.of(ClockSource.class), ProvideClockSource.INSTANCE, 1);
		Binding2 resultClockSource = BindingResolver.resolve(bindingClockSource, event);
		if (event.isActive()) {
			event.add(resultClockSource);
		}
		KoinBindings.withOptions(event, resultClockSource, ClockSourceStage.INSTANCE);
		ProvideClock provideClock = ProvideClock.INSTANCE;
		Binding binding131 = new Binding(ClassKeys.of(Clock.class), provideClock, 1);
		Binding2 result131 = BindingResolver.resolve(binding131, event);
		if (event.isActive()) {
			event.add(result131);
		}
		// DatabaseAccessor.INSTANCE is the provider for Writer2.
		DatabaseAccessor databaseAccessor = DatabaseAccessor.INSTANCE;
		Binding binding132 = new Binding(ClassKeys.of(Writer2.class), databaseAccessor, 1);
		Binding2 result132 = BindingResolver.resolve(binding132, event);
		if (event.isActive()) {
			event.add(result132);
		}
		// ShortcutPairMapper.INSTANCE is the provider for ItemPairWithPresenter. The next three
		// steps use the same shape with DatabaseProvider, ProvideCalendarRepository and
		// SessionRepositoryFactory, whose locals are likewise named after something other than
		// their types.
		ShortcutPairMapper provideSearchSuggestions = ShortcutPairMapper.INSTANCE;
		Binding binding133 = new Binding(ClassKeys.of(ItemPairWithPresenter.class), provideSearchSuggestions, 1);
		Binding2 result133 = BindingResolver.resolve(binding133, event);
		if (event.isActive()) {
			event.add(result133);
		}
		DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
		Binding binding134 = new Binding(ClassKeys.of(CustomIconDao.class), databaseProvider, 1);
		Binding2 result134 = BindingResolver.resolve(binding134, event);
		if (event.isActive()) {
			event.add(result134);
		}
		ProvideCalendarRepository provideCalendarRepository = ProvideCalendarRepository.INSTANCE;
		Binding binding135 = new Binding(ClassKeys.of(CalendarRepository.class), provideCalendarRepository, 1);
		Binding2 result135 = BindingResolver.resolve(binding135, event);
		if (event.isActive()) {
			event.add(result135);
		}
		SessionRepositoryFactory provideAppUsageStats = SessionRepositoryFactory.INSTANCE;
		Binding binding136 = new Binding(ClassKeys.of(ShortcutTaskHost.class), provideAppUsageStats, 1);
		Binding2 result136 = BindingResolver.resolve(binding136, event);
		if (event.isActive()) {
			event.add(result136);
		}
		DatabaseQueryFunction databaseQueryFunction = DatabaseQueryFunction.INSTANCE;
		Binding binding137 = new Binding(ClassKeys.of(CollectionEmitter.class), databaseQueryFunction, 1);
		Binding2 result137 = BindingResolver.resolve(binding137, event);
		if (event.isActive()) {
			event.add(result137);
		}
		DependencyFactory2 dependencyFactory231 = new DependencyFactory2(12);
		Binding binding138 = new Binding(ClassKeys.of(Hashing.class), dependencyFactory231, 1);
		Binding2 result138 = BindingResolver.resolve(binding138, event);
		if (event.isActive()) {
			event.add(result138);
		}
		DependencyFactory2 dependencyFactory232 = new DependencyFactory2(13);
		Binding binding139 = new Binding(ClassKeys.of(ComponentConfigSource.class), dependencyFactory232, 1);
		Binding2 result139 = BindingResolver.resolve(binding139, event);
		if (event.isActive()) {
			event.add(result139);
		}
		DependencyFactory2 dependencyFactory233 = new DependencyFactory2(14);
		Binding binding140 = new Binding(ClassKeys.of(ConfigLoader.class), dependencyFactory233, 1);
		Binding2 result140 = BindingResolver.resolve(binding140, event);
		if (event.isActive()) {
			event.add(result140);
		}
		DependencyFactory2 dependencyFactory234 = new DependencyFactory2(16);
		Binding binding141 = new Binding(ClassKeys.of(AppDataSource.class), dependencyFactory234, 1);
		Binding2 result141 = BindingResolver.resolve(binding141, event);
		if (event.isActive()) {
			event.add(result141);
		}
		DependencyFactory2 dependencyFactory235 = new DependencyFactory2(17);
		Binding binding142 = new Binding(ClassKeys.of(ShortcutStore.class), dependencyFactory235, 1);
		Binding2 result142 = BindingResolver.resolve(binding142, event);
		if (event.isActive()) {
			event.add(result142);
		}
		DependencyFactory2 dependencyFactory236 = new DependencyFactory2(18);
		Binding binding143 = new Binding(ClassKeys.of(SoundManager.class), dependencyFactory236, 1);
		Binding2 result143 = BindingResolver.resolve(binding143, event);
		if (event.isActive()) {
			event.add(result143);
		}
		DependencyFactory2 dependencyFactory237 = new DependencyFactory2(19);
		Binding binding144 = new Binding(ClassKeys.of(NotificationChannelFactory.class), dependencyFactory237, 1);
		Binding2 result144 = BindingResolver.resolve(binding144, event);
		if (event.isActive()) {
			event.add(result144);
		}
		DependencyFactory2 dependencyFactory238 = new DependencyFactory2(20);
		Binding binding145 = new Binding(ClassKeys.of(Payload.class), dependencyFactory238, 1);
		Binding2 result145 = BindingResolver.resolve(binding145, event);
		if (event.isActive()) {
			event.add(result145);
		}
		// Its holder (ComponentScopeFactory builds it from the Payload bound above).
		Binding2 resultPayloadHolder = BindingResolver.resolve(new Binding(ClassKeys.of(PayloadHolder.class), ComponentScopeFactory.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultPayloadHolder);
		}
		// The shortcut screens' holder (ShortcutCreator builds it from the Payload, the account worker, the
		// default-launcher manager and the app icon table).
		Binding2 resultShortcutHandler = BindingResolver.resolve(new Binding(ClassKeys.of(ShortcutHandler.class), ShortcutCreator.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultShortcutHandler);
		}
		DependencyFactory2 dependencyFactory239 = new DependencyFactory2(21);
		Binding binding146 = new Binding(ClassKeys.of(Payload2.class), dependencyFactory239, 1);
		Binding2 result146 = BindingResolver.resolve(binding146, event);
		if (event.isActive()) {
			event.add(result146);
		}
		// ServiceCreator.INSTANCE provides ManagerPayload, and ProviderFactory5.INSTANCE, next,
		// provides ExecutorSource; neither local name matches its type.
		ServiceCreator provideManagerPayload = ServiceCreator.INSTANCE;
		Binding binding147 = new Binding(ClassKeys.of(ManagerPayload.class), provideManagerPayload, 1);
		Binding2 result147 = BindingResolver.resolve(binding147, event);
		if (event.isActive()) {
			event.add(result147);
		}
		ProviderFactory5 provideWallpaperHelper = ProviderFactory5.INSTANCE;
		Binding binding148 = new Binding(ClassKeys.of(ExecutorSource.class), provideWallpaperHelper, 1);
		Binding2 result148 = BindingResolver.resolve(binding148, event);
		if (event.isActive()) {
			event.add(result148);
		}
		DependencyFactory2 dependencyFactory240 = new DependencyFactory2(22);
		Binding binding149 = new Binding(ClassKeys.of(ComponentHost.class), dependencyFactory240, 1);
		Binding2 result149 = BindingResolver.resolve(binding149, event);
		if (event.isActive()) {
			event.add(result149);
		}
		DependencyFactory2 dependencyFactory241 = new DependencyFactory2(23);
		Binding binding150 = new Binding(ClassKeys.of(ShortcutSetupController.class), dependencyFactory241, 1);
		Binding2 result150 = BindingResolver.resolve(binding150, event);
		if (event.isActive()) {
			event.add(result150);
		}
		// LookupFunction.INSTANCE provides OptionHolder, and DatabaseFactoryFunction.INSTANCE,
		// next, provides ShortcutTaskFactory.
		LookupFunction provideBadgeManager = LookupFunction.INSTANCE;
		Binding binding151 = new Binding(ClassKeys.of(OptionHolder.class), provideBadgeManager, 1);
		Binding2 result151 = BindingResolver.resolve(binding151, event);
		if (event.isActive()) {
			event.add(result151);
		}
		DatabaseFactoryFunction provideGridLayoutHelper = DatabaseFactoryFunction.INSTANCE;
		Binding binding152 = new Binding(ClassKeys.of(ShortcutTaskFactory.class), provideGridLayoutHelper, 1);
		Binding2 result152 = BindingResolver.resolve(binding152, event);
		if (event.isActive()) {
			event.add(result152);
		}
		// The floating button's services, which the list screen (SyncScope) is built with.
		Binding bindingTransitionConfigs = new Binding(ClassKeys.of(TransitionConfigs.class), ProvideTransitionConfigs.INSTANCE, 1);
		Binding2 resultTransitionConfigs = BindingResolver.resolve(bindingTransitionConfigs, event);
		if (event.isActive()) {
			event.add(resultTransitionConfigs);
		}
		// The display watcher the home screen is built with.
		Binding bindingDisplayController = new Binding(ClassKeys.of(DisplayController.class), ProvideDisplayController.INSTANCE, 1);
		Binding2 resultDisplayController = BindingResolver.resolve(bindingDisplayController, event);
		if (event.isActive()) {
			event.add(resultDisplayController);
		}
		// The survey service ModelHost's surveyService and the deep-link handler resolve.
		Binding bindingConfigRegistry = new Binding(ClassKeys.of(ConfigRegistry.class), ProvideConfigRegistry.INSTANCE, 1);
		Binding2 resultConfigRegistry = BindingResolver.resolve(bindingConfigRegistry, event);
		if (event.isActive()) {
			event.add(resultConfigRegistry);
		}
		// The Widget table's DAO that HomeWidgetLoader reads the first home widget's row with.
		Binding2 resultWidgetDao = BindingResolver.resolve(new Binding(ClassKeys.of(WidgetDao.class), ProvideWidgetDao.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultWidgetDao);
		}
		// The Survey table's queries (SurveyDao) that ExistsQuestionTypeCheck resolves at the start.
		Binding2 resultSurveyDao = BindingResolver.resolve(new Binding(ClassKeys.of(SurveyDao.class), ProvideSurveyDao.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultSurveyDao);
		}
		// The batched-notifications page's services (BatchedNotificationsActivity's ItemListLoader).
		Binding bindingServiceLocator2 = new Binding(ClassKeys.of(ServiceLocator2.class), ProvideServiceLocator2.INSTANCE, 1);
		Binding2 resultServiceLocator2 = BindingResolver.resolve(bindingServiceLocator2, event);
		if (event.isActive()) {
			event.add(resultServiceLocator2);
		}
		// The keys ServiceFactory4 and DependencyFactory3 resolve, filed on the bindings of the classes
		// that are them (the theme manager's IdStore and DisplayConfig, the clock as ResourceProvider, the purchase
		// session as Marker21, the sign-in handler as Marker4, the purchase verification as TokenClass, the account
		// client's other faces, the user profiles as the shortcuts' ShortcutSettings), and the model's item hosts.
		KoinBindings.withOptions(event, result33, new AlsoBoundAs(IdStore.class));
		KoinBindings.withOptions(event, result28, new AlsoBoundAs(DisplayConfig.class));
		KoinBindings.withOptions(event, resultClockSource, new AlsoBoundAs(ResourceProvider.class));
		KoinBindings.withOptions(event, result54, new AlsoBoundAs(Marker21.class));
		KoinBindings.withOptions(event, result90, new AlsoBoundAs(Marker4.class));
		KoinBindings.withOptions(event, result56, new AlsoBoundAs(TokenClass.class));
		// This is the only AlsoBoundAs in this group that names more than one class; the
		// AlarmSyncable result becomes reachable under three more keys.
		KoinBindings.withOptions(event, resultAlarmSyncable, new AlsoBoundAs(PurchaseDelegate.class, AccountApi.class, RequestFactory.class));
		KoinBindings.withOptions(event, result18, new AlsoBoundAs(ShortcutSettings.class));
		// the cue board as ChatController's ChatHistory (the cues it keeps and those the user saw)
		KoinBindings.withOptions(event, result14, new AlsoBoundAs(ChatHistory.class));
		// Position decides the number. DeviceProfile gets ProvideModelHosts(0), ComponentBinding
		// 1, WidgetHelper 2, ItemLookup 3 and AccountSource 4, so adding a key at the front shifts
		// every later number.
		Class[] modelHostKeys = {DeviceProfile.class, ComponentBinding.class, WidgetHelper.class, ItemLookup.class, AccountSource.class};
		for (int kind = 0; kind < modelHostKeys.length; kind++) {
			Binding2 modelHost = BindingResolver.resolve(new Binding(ClassKeys.of(modelHostKeys[kind]), new ProvideModelHosts(kind), 1), event);
			if (event.isActive()) {
				event.add(modelHost);
			}
		}
		// ProvidePurchaseParts is numbered: 0 goes to OfferDeps and 1 to PurchaseDaoImpl in the
		// next step.
		Binding2 resultOfferDeps = BindingResolver.resolve(new Binding(ClassKeys.of(OfferDeps.class), new ProvidePurchaseParts(0), 1), event);
		if (event.isActive()) {
			event.add(resultOfferDeps);
		}
		Binding2 resultPurchaseDao = BindingResolver.resolve(new Binding(ClassKeys.of(PurchaseDaoImpl.class), new ProvidePurchaseParts(1), 1), event);
		if (event.isActive()) {
			event.add(resultPurchaseDao);
		}
		// The widget cell sizer and the shortcut query source are stateless: one instance each.
		Binding2 resultCellSizer = BindingResolver.resolve(new Binding(ClassKeys.of(CellSizer.class), new DispatchLambda(0, new WidgetSizeCalculator()), 1), event);
		if (event.isActive()) {
			event.add(resultCellSizer);
		}
		// ValueHolder3 follows the same shape; its object is a ShortcutApi created right here and
		// wrapped in a DispatchLambda with 0.
		Binding2 resultValueHolder3 = BindingResolver.resolve(new Binding(ClassKeys.of(ValueHolder3.class), new DispatchLambda(0, new ShortcutApi()), 1), event);
		if (event.isActive()) {
			event.add(resultValueHolder3);
		}
		// The service bundles ComponentFactory's controllers are made with (ProvideControllerParts).
		Class[] h3Keys = {AppComponents.class, ConfigHolder.class, TokenStore.class, ExperimentStore.class, TileMetrics.class, HourlyWeatherDeps.class, PreferenceStore.class};
		for (int i = 0; i < h3Keys.length; i++) {
			Binding2 h3Result = BindingResolver.resolve(new Binding(ClassKeys.of(h3Keys[i]), new ProvideControllerParts(i), 1), event);
			if (event.isActive()) {
				event.add(h3Result);
			}
		}
		// The list screen's parts (SyncScope), the shortcut controller's, the migration task maker.
		Binding bindingTileDependencies = new Binding(ClassKeys.of(TileDependencies.class), ProvideListParts.TILES, 1);
		Binding2 resultTileDependencies = BindingResolver.resolve(bindingTileDependencies, event);
		if (event.isActive()) {
			event.add(resultTileDependencies);
		}
		Binding bindingTransitionSpec = new Binding(ClassKeys.of(TransitionSpec.class), ProvideListParts.ICON_SEARCH, 1);
		Binding2 resultTransitionSpec = BindingResolver.resolve(bindingTransitionSpec, event);
		if (event.isActive()) {
			event.add(resultTransitionSpec);
		}
		Binding bindingNavigatorHost = new Binding(ClassKeys.of(NavigatorHost.class), ProvideListParts.KEYBOARD_SEARCH, 1);
		Binding2 resultNavigatorHost = BindingResolver.resolve(bindingNavigatorHost, event);
		if (event.isActive()) {
			event.add(resultNavigatorHost);
		}
		Binding bindingEventSource = new Binding(ClassKeys.of(EventSource.class), ProvideListParts.EVENTS, 1);
		Binding2 resultEventSource = BindingResolver.resolve(bindingEventSource, event);
		if (event.isActive()) {
			event.add(resultEventSource);
		}
		Binding bindingOverlayController = new Binding(ClassKeys.of(OverlayController.class), ProvideOverlayController.INSTANCE, 1);
		Binding2 resultOverlayController = BindingResolver.resolve(bindingOverlayController, event);
		if (event.isActive()) {
			event.add(resultOverlayController);
		}
		Binding bindingAppServices = new Binding(ClassKeys.of(AppServices.class), ProvideShortcutParts.APP_SERVICES, 1);
		Binding2 resultAppServices = BindingResolver.resolve(bindingAppServices, event);
		if (event.isActive()) {
			event.add(resultAppServices);
		}
		Binding bindingShortcutSource = new Binding(ClassKeys.of(ShortcutSource.class), ProvideShortcutParts.SHORTCUT_SOURCE, 1);
		Binding2 resultShortcutSource = BindingResolver.resolve(bindingShortcutSource, event);
		if (event.isActive()) {
			event.add(resultShortcutSource);
		}
		Binding bindingShortcutFactory2 = new Binding(ClassKeys.of(ShortcutFactory2.class), ProvideShortcutParts.MIGRATION_TASKS, 1);
		Binding2 resultShortcutFactory2 = BindingResolver.resolve(bindingShortcutFactory2, event);
		if (event.isActive()) {
			event.add(resultShortcutFactory2);
		}
		// The launcher's services no definition built, and the keys existing singles are also looked up by.
		KoinBindings.withOptions(event, result17, new AlsoBoundAs(IconComponent.class));
		KoinBindings.withOptions(event, result81, new AlsoBoundAs(ManagedProfileAppsModel.class));
		KoinBindings.withOptions(event, result67, new AlsoBoundAs(ThemeService.class));
		KoinBindings.withOptions(event, result124, new AlsoBoundAs(IconPackHost.class));
		// AlsoBoundAs is invoked directly on the ContentProvider Binding built earlier, just as
		// AppScopeStage was. The binding is then passed to addInitializer again inside a new
		// NoOpResult. Neither step checks isActive.
		new AlsoBoundAs(kotlinx.coroutines.CoroutineScope.class, ContentRepository.class).invoke(result105);
		event.addInitializer(new NoOpResult(result105));
		// Each row pairs a key class with a ProvideLauncherServices constant, nine rows in all.
		// Because the array is Object[][], a row with the wrong types compiles and fails only with
		// a ClassCastException in the loop below. ROW_FACTORY and SCROLLBAR_CONFIG are bound
		// outside this table.
		Object[][] launcherServices = {
				{TileConfig.class, ProvideLauncherServices.TILE_CONFIG}, {TitleConfig.class, ProvideLauncherServices.TITLE_CONFIG},
				{WebSearchLauncher.class, ProvideLauncherServices.WEB_SEARCH}, {StatsTracker.class, ProvideLauncherServices.STATS_TRACKER},
				{OnboardingState.class, ProvideLauncherServices.ONBOARDING_STATE}, {ErrorReporter.class, ProvideLauncherServices.ERROR_REPORTER},
				{CacheService.class, ProvideLauncherServices.CACHE_SERVICE}, {LauncherSettingsModel.class, ProvideLauncherServices.FIRST_START},
				{BounceTileArgs.class, ProvideLauncherServices.BOUNCE_TILE_ARGS}};
		for (Object[] service : launcherServices) {
			// The two casts restore the types the Binding constructor needs. Rows are processed in
			// array order, each with the usual isActive guard.
			Binding2 resultService = BindingResolver.resolve(new Binding(ClassKeys.of((Class) service[0]), (ProvideLauncherServices) service[1], 1), event);
			if (event.isActive()) {
				event.add(resultService);
			}
		}
		// ShortcutItemStore: the launcher database's shortcut items, as the item repository writes them.
		Binding2 resultShortcutItemStore = BindingResolver.resolve(new Binding(ClassKeys.of(ShortcutItemStore.class), LauncherShortcutStore.Provide.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultShortcutItemStore);
		}
		// ClickContext: the item lists' tap handler, DetailsItemHandler (also the CacheService, which resolves this key).
		Binding2 resultClickContext = BindingResolver.resolve(new Binding(ClassKeys.of(ClickContext.class), ProvideDetailsItemHandler.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultClickContext);
		}
		// The home screen's account info (ConfigHolder3); the morning-mode session's StateCallback is the app's clock.
		Binding2 resultConfigHolder3 = BindingResolver.resolve(new Binding(ClassKeys.of(ConfigHolder3.class), ProvideListChangeCallback.ACCOUNT_INFO, 1), event);
		if (event.isActive()) {
			event.add(resultConfigHolder3);
		}
		// This is the third options call on resultClockSource. The StateCallback key joins the
		// ResourceProvider key and the ClockSourceStage options given earlier.
		KoinBindings.withOptions(event, resultClockSource, new AlsoBoundAs(StateCallback.class));
		// The list screens' row builder, also the ViewFactory ScreenAction hands each list screen.
		Binding2 resultRowFactory = BindingResolver.resolve(new Binding(ClassKeys.of(RowFactory.class), ProvideLauncherServices.ROW_FACTORY, 1), event);
		if (event.isActive()) {
			event.add(resultRowFactory);
		}
		// Gives the RowFactory result the ViewFactory key as well. It has to come after that
		// result is resolved.
		KoinBindings.withOptions(event, resultRowFactory, new AlsoBoundAs(ViewFactory.class));
		// PopupDependencies: what HomeHolder builds an item's pop-up with (the first commit's ComponentBuilder).
		Binding2 resultPopupDependencies = BindingResolver.resolve(new Binding(ClassKeys.of(PopupDependencies.class), ComponentBuilder.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultPopupDependencies);
		}
		// SearchProvider: the search sections provider, SearchSectionProvider (AppServices takes the profile resolver, not this).
		Binding2 resultSearchProvider = BindingResolver.resolve(new Binding(ClassKeys.of(SearchProvider.class), ProvideSearchProvider.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultSearchProvider);
		}
		// MessageStore: the details dialog controller's store (MessageController), one for the app.
		Binding2 resultMessageStore = BindingResolver.resolve(new Binding(ClassKeys.of(MessageStore.class), new DispatchLambda(0, new MessageStore()), 1), event);
		if (event.isActive()) {
			event.add(resultMessageStore);
		}
		// The home list's parts (HomeActivity's AnimationEndCallback): its scrollbar's settings and dependencies.
		Binding2 resultScrollbarConfig = BindingResolver.resolve(new Binding(ClassKeys.of(ScrollbarConfig.class), ProvideLauncherServices.SCROLLBAR_CONFIG, 1), event);
		if (event.isActive()) {
			event.add(resultScrollbarConfig);
		}
		Binding2 resultLauncherDependencies2 = BindingResolver.resolve(new Binding(ClassKeys.of(LauncherDependencies2.class), LauncherDependenciesFactory.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultLauncherDependencies2);
		}
		// The settings root's groups' parts and the settings view model's ServiceBundle of them, the icon packs the look group offers and its model (TextHolder); the app list's scroller is its AlphabetScroller.
		Object[][] settingsParts = {
				{RootArgs.class, ProvideSettingsParts.ROOT_ARGS}, {OffersArgs.class, ProvideSettingsParts.OFFERS_ARGS},
				{AssistantArgs.class, ProvideSettingsParts.ASSISTANT_ARGS}, {ProChecker.class, ProvideSettingsParts.PRO_CHECKER},
				{OffersBundle.class, ProvideSettingsParts.OFFERS_BUNDLE}, {IconShapeMapper.class, ProvideSettingsParts.ICON_SHAPES},
				{ScreenArgs.class, ProvideSettingsParts.SCREEN_ARGS}, {ServiceBundle.class, ProvideSettingsParts.SERVICE_BUNDLE},
				{IconPackProvider.class, ProvideSettingsParts.ICON_PACKS},
				{TextHolder.class, ProvideSettingsParts.LOOK_MODEL}};
		for (Object[] part : settingsParts) {
			Binding2 resultPart = BindingResolver.resolve(new Binding(ClassKeys.of((Class) part[0]), (ProvideSettingsParts) part[1], 1), event);
			if (event.isActive()) {
				event.add(resultPart);
			}
		}
		KoinBindings.withOptions(event, result95, new AlsoBoundAs(AlphabetScroller.class));
		// The app options sheet's parts (SyncCollector builds the sheet): what it hands its builder (EventFilter) with
		// the widget service it reads (ResolvedService, ServiceFactory7), a folder popup's defaults (none given: Factory),
		// and the save system's parts (SaveSystemDependencies).
		Object[][] appOptionsParts = {
				{EventFilter.class, ProvideAppOptionsParts.EVENT_FILTER}, {Factory.class, ProvideAppOptionsParts.POPUP_DEFAULTS},
				{ResolvedService.class, ServiceFactory7.INSTANCE}, {SaveSystemDependencies.class, SaveSystemFactory.INSTANCE}};
		for (Object[] part : appOptionsParts) {
			Binding2 resultPart = BindingResolver.resolve(new Binding(ClassKeys.of((Class) part[0]), (kotlin.jvm.functions.Function2) part[1], 1), event);
			if (event.isActive()) {
				event.add(resultPart);
			}
		}
		// The keys DependencyFactory2 resolves and does not pass on when it builds WebSearchHolder: one instance each.
		Object[] webSearchKeys = {new WebSearchSource(), new MorningModeSettings(), new WebSearchCache()};
		for (Object key : webSearchKeys) {
			Binding2 resultKey = BindingResolver.resolve(new Binding(ClassKeys.of(key.getClass()), new DispatchLambda(0, key), 1), event);
			if (event.isActive()) {
				event.add(resultKey);
			}
		}
		// HolderPair: the Pro upsell with the drawer host (RequestFactory2).
		Binding2 resultHolderPair = BindingResolver.resolve(new Binding(ClassKeys.of(HolderPair.class), RequestFactory2.INSTANCE, 1), event);
		if (event.isActive()) {
			event.add(resultHolderPair);
		}
	}
}
