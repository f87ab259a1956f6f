package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The wallpaper collection screen's step after a reset and a new load: waits for the collection from the server, then a second, then loads it on the screen if the load did not (awaitWallpaperCollection). */
public final class ActivityResetStep extends SuspendLambda2 implements SuspendFunction22 {
    public final WallpaperCollectionActivity activity;
    public int label;

    public ActivityResetStep(WallpaperCollectionActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
        case 0:
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (WallpaperLoadCoroutineKt.awaitWallpaperCollection(this.activity, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            break;
        case 1:
            ResultKt.throwOnFailure(obj);
            break;
        default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityResetStep) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ActivityResetStep(this.activity, continuation);
    }
}
