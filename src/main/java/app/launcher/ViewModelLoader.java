/*
 * Two-argument suspend lambda that computes a value from the locator's icon-pack settings, the
 * themed drawable and the current user read from the locator's UI handler. invoke builds a fresh
 * instance bound to the same locator, drawable and continuation, then runs it immediately with
 * Unit. The work completes in one step with no suspension point.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.UserHandle;

public final class ViewModelLoader extends SuspendLambda2 implements SuspendFunction22 {
    public final ServiceLocator viewModel;
    public final ThemedDrawable repository;

    public ViewModelLoader(ServiceLocator serviceLocator, ThemedDrawable themedDrawable, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = serviceLocator;
        this.repository = themedDrawable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed result is a failure, before any computation starts.
        ResultKt.throwIfFailed(obj);
        ServiceLocator serviceLocator = this.viewModel;
        // uiHandler must be a UserHandleResolver or the cast throws ClassCastException; false and
        // 4 are passed through unchanged.
        return MathUtils.computeValue(serviceLocator.iconPackSettings, this.repository, ((UserHandleResolver) serviceLocator.uiHandler).myUser, false, 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContentProvider, or the cast throws before the lambda runs.
        ViewModelLoader viewModelLoader = (ViewModelLoader) create((ContentProvider) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return viewModelLoader.invokeSuspend(unit);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ViewModelLoader(this.viewModel, this.repository, continuation);
    }
}
