/*
 * Waits until the TileActions service from the Koin root scope finishes dispatching. Then it
 * checks the controller's feature flag: if enabled, it sets flag 16384 at once; otherwise it
 * schedules a DialogActionHandler through DelayUtils.
 */
package app.launcher

import dralalio.launcher.theming.ContinuationDispatcher

class MigrationTask(val service: MigrationManager) {
    public suspend operator fun invoke() {
        val tileActions = KoinContainer.get().registry.rootScope.get(null, ServiceKey.of(TileActions::class.java), null) as TileActions
        (tileActions as ContinuationDispatcher).awaitDispatch(true)

        val controller = KoinContainer.get().registry.rootScope.get(null, ServiceKey.of(CoroutineDispatcherHolder::class.java), null) as OnboardingController2
        if ((controller.environment as FeatureFlags).isEnabled()) {
            controller.enableFlag(16384L)
        } else {
            DelayUtils.schedule(107521L, DialogActionHandler(controller, 1))
        }
    }
}
