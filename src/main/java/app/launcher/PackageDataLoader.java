/*
 * Runs as a two-argument suspend lambda bound to one icon pack cache. Each invoke creates a fresh
 * copy tied to the given continuation and runs its body. The body builds a key from the cache
 * component's package name and the store's user, then returns whatever the resolver's refresh call
 * returns.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that asks the owner's resolver to refresh the data for its package and user.
public final class PackageDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IconPackCache owner;

    public PackageDataLoader(IconPackCache iconPackCache, Continuation continuation) {
        super(2, continuation);
        this.owner = iconPackCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(result);
        UserHandle2 userHandle = new UserHandle2(owner.getComponent().getPackageName(), IconPackCachePartsKt.getMyUser(owner.getStore()));
        return this.owner.getResolver().refresh(userHandle);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackageDataLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not otherwise used.
        return ((PackageDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
