package app.launcher

class MigrationTask(val service: MigrationManager) {
    public suspend operator fun invoke() {
        val tileActions = KoinContainer.get().registry.rootScope.resolve(null, ServiceKey.of(TileActions::class.java), null) as TileActions
        WidgetComparator.awaitFlag(tileActions, true, false, 6)

        val controller = KoinContainer.get().registry.rootScope.resolve(null, ServiceKey.of(CoroutineDispatcherHolder::class.java), null) as OnboardingController2
        if ((controller.environment as FeatureFlags).isEnabled()) {
            controller.enableFlag(16384L)
        } else {
            DelayUtils.schedule(107521L, DialogActionHandler(controller, 1))
        }
    }
}
