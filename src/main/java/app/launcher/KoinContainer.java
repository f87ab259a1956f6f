package app.launcher;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * The accessor of the app's one dependency container: the Koin instance that the Application started
 * (GlobalContext), as a KoinScope. The first commit calls it through the icon-pack ServiceLocator's name
 * (ServiceLocator.koin(), get(), getInstance(), ...); those calls point here.
 */
public final class KoinContainer {
    private static KoinScope current;

    private KoinContainer() {
    }

    /** The running container; throws Koin's IllegalStateException when it has not been started. */
    public static synchronized KoinScope get() {
        Koin koin = GlobalContext.INSTANCE.get();
        if (current == null || current.koin != koin) {
            current = new KoinScope(koin);
        }
        return current;
    }
}
