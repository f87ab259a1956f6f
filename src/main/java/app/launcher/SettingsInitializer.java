package app.launcher;

/**
 * The settings activity's lazy lookups in the app's container (Koin's inject()), each made on first use.
 * {@code kind} 26: the rate prompt (the ContactStore binding, a ReviewPromptManager). Kind 27 is the
 * activity's second lookup, which nothing reads and whose type the first commit doesn't show.
 */
public final class SettingsInitializer extends LambdaBase implements CancellableJob {
    public final Object owner;
    public final int kind;

    public SettingsInitializer(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                return KoinContainer.get().rootScope.get(null, ServiceKey.of(ContactStore.class), null);
            default:
                throw new IllegalStateException("Unknown settings lookup " + this.kind);
        }
    }
}
