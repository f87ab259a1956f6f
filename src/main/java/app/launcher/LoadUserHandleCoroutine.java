/*
 * Loads a drawable through DrawableUtils.loadDrawableForUser for the stored BadgedDrawable and for
 * the user held by the owner's uiHandler. invoke builds a fresh copy through create and runs it to
 * completion in one step.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadUserHandleCoroutine extends SuspendLambda2 implements SuspendFunction22 {
    public final IconPackApplier owner;
    public final BadgedDrawable userSource;

    public LoadUserHandleCoroutine(IconPackApplier utils, BadgedDrawable source, Continuation2 continuation) {
        super(2, continuation);
        this.owner = utils;
        this.userSource = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only checked by the cast and create ignores it, so each call runs
        // with the captured owner and source.
        return ((LoadUserHandleCoroutine) create((ContentProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadUserHandleCoroutine(this.owner, this.userSource, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. Otherwise the body never suspends and
        // returns the loaded drawable directly.
        ResultKt.throwOnFailure(obj);
        IconPackApplier utils = owner;
        // Throws ClassCastException if the owner's uiHandler is not a UserHandleResolver.
        return DrawableUtils.loadDrawableForUser(utils.iconPackSettings, userSource, ((UserHandleResolver) utils.uiHandler).myUser, false, 4);
    }
}
