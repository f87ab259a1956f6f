/*
 * Loads an application's icon from the package manager held by an IconPackApplier, as a
 * two-argument suspend lambda. invoke first builds a fresh instance through create, which carries
 * over only the applier and package name with the new continuation, and then runs invokeSuspend on
 * that instance.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplicationIconLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final IconPackApplier host;
    public final String packageName;

    public ApplicationIconLoader(IconPackApplier iconPackApplier, String str, Continuation2 continuation) {
        super(2, continuation);
        this.host = iconPackApplier;
        this.packageName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplicationIconLoader) create((ContentProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ApplicationIconLoader(this.host, this.packageName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed in is rethrown here, before any icon lookup.
            ResultKt.throwOnFailure(obj);
            return this.host.packageManager.getApplicationIcon(this.packageName);
        } catch (Throwable thrown) {
            // Lookup failures, such as an unknown package name, leave through sneakyThrow
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable propagates;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
