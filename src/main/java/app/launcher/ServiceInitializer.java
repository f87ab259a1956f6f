package app.launcher;

/**
 * The int-switch initializer lambda of ModelHost's other lazy services (kinds 24 to 29): each kind
 * resolves one service from the host's container, the first time the host reads it.
 */
public final class ServiceInitializer implements CancellableJob {
    public final ModelHost host;
    public final int kind;

    public ServiceInitializer(ModelHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    private Object resolve(Class cls) {
        return this.host.getKoin().rootScope.registry.resolve(null, ClassKeys.of(cls), null);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                return resolve(PurchaseUiManager.class);
            case 25:
                return resolve(ClockDisplay.class);
            case 26:
                // suppressState: read as UpdateChecker, bound under Tag (as the "suppresssetlauncherprompt" command resolves it)
                return resolve(Tag.class);
            case 27:
                return resolve(DialogHost.class);
            case 28:
                return resolve(OnboardingState.class);
            case 29:
                return resolve(ShortcutFactory2.class);
            default:
                throw new IllegalArgumentException("ServiceInitializer kind " + this.kind);
        }
    }
}
