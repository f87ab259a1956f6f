/*
 * Builds the app action handler for a dependency scope. invoke casts its first argument to the
 * scope, resolves every constructor dependency from it by class key, and passes them to
 * AppActionHandler. The final argument is a ProviderWrapper around a ProviderLambda built on the
 * same scope, not an instance fetched now. The nested Options lambda edits the binding's key list
 * so the same handler can also be resolved by a second type.
 */
package app.launcher;

import android.content.Context;

public final class AppActionHandlerFactory extends LambdaBase implements SuspendFunction22 {
    /**
     * Shared stateless instance: one copy serves every binding that uses this factory.
     */
    public static final AppActionHandlerFactory INSTANCE = new AppActionHandlerFactory();

    public AppActionHandlerFactory() {
        // Arity 2 matches invoke's two arguments, the scope and the construction parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope single = (ServiceScope) obj;
        ComponentParams it = (ComponentParams) obj2;
        // The ShortcutPinner argument is looked up under the StorageService key, so whatever is
        // bound to StorageService must also be a ShortcutPinner or this cast throws
        // ClassCastException.
        return new AppActionHandler((Context) single.get(null, ClassKeys.of(Context.class), null), (ContentSource) single.get(null, ClassKeys.of(ContentSource.class), null), (DialogHost) single.get(null, ClassKeys.of(DialogHost.class), null), (ManagedProfileAppsModel) single.get(null, ClassKeys.of(ManagedProfileAppsModel.class), null), (ClickContext) single.get(null, ClassKeys.of(ClickContext.class), null), (NetworkService) single.get(null, ClassKeys.of(NetworkService.class), null), (ShortcutPinner) single.get(null, ClassKeys.of(StorageService.class), null), (Constants5) single.get(null, ClassKeys.of(Constants5.class), null), (SecondaryMarker) single.get(null, ClassKeys.of(SecondaryMarker.class), null), (ThreadService) single.get(null, ClassKeys.of(ThreadService.class), null), (PrefsService) single.get(null, ClassKeys.of(PrefsService.class), null), (BroadcastListener) single.get(null, ClassKeys.of(BroadcastListener.class), null), (HomeHolder) single.get(null, ClassKeys.of(HomeHolder.class), null), (MediaRepository) single.get(null, ClassKeys.of(MediaRepository.class), null), (LockScreenStateHolder) single.get(null, ClassKeys.of(LockScreenStateHolder.class), null), (PurchaseUiManager) single.get(null, ClassKeys.of(PurchaseUiManager.class), null), (ViewModelHolder) single.get(null, ClassKeys.of(ViewModelHolder.class), null), (ThemeService) single.get(null, ClassKeys.of(ThemeService.class), null), (ScreenService) single.get(null, ClassKeys.of(ScreenService.class), null), new ProviderWrapper(new ProviderLambda(single, 2)));
    }

    /** The binding's options: the action handler is also filed under MarkerTwo, the key SyncScope and ShortcutSyncController resolve it by. */
    public static final class Options extends LambdaBase implements UnaryCallback {
        public static final Options INSTANCE = new Options();

        public Options() {
            // Arity 1: invoke receives only the binding being configured.
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Binding binding = (Binding) obj;
            // ListUtils.plus returns the extended key collection, and the assignment stores it
            // back on the binding.
            binding.bindings = ListUtils.plus((java.util.Collection) binding.bindings, ClassKeys.of(MarkerTwo.class));
            return kotlin.Unit.INSTANCE;
        }
    }
}
