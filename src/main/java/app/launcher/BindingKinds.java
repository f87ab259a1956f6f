package app.launcher;

/**
 * The kinds of a dependency binding (Koin's Kind), by the numbers Binding is given: 1 a single
 * instance, 2 a new instance at each lookup, 3 one instance per scope.
 */
public final class BindingKinds {
    public static final int SINGLETON = 1;
    public static final int FACTORY = 2;
    public static final int SCOPED = 3;

    private BindingKinds() {
    }

    /** The kind's name, as a binding's description shows it. */
    public static String toName(int kind) {
        switch (kind) {
            case SINGLETON:
                return "Singleton";
            case FACTORY:
                return "Factory";
            case SCOPED:
                return "Scoped";
            default:
                throw new IllegalArgumentException("Unknown binding kind " + kind);
        }
    }
}
