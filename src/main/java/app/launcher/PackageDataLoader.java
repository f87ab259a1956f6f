package app.launcher;

// Coroutine body that asks the owner's resolver to refresh the data for its package and user.
public final class PackageDataLoader extends SuspendLambda implements Function2 {

    public final IconPackCache owner;

    public PackageDataLoader(IconPackCache iconPackCache, Continuation continuation) {
        super(2, continuation);
        this.owner = iconPackCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UserHandle2 userHandle = new UserHandle2(owner.component.getPackageName(), ((UserHandleResolver) owner.store).myUser);
        return this.owner.resolver.refresh(userHandle);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackageDataLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PackageDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
