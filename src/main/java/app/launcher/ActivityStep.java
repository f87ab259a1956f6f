package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The wallpaper collection screen's step after its hint opened the network settings: loads the collection again, so that the screen shows it (or its offline hint) when the user comes back. */
public final class ActivityStep extends SuspendLambda2 implements SuspendFunction22 {
    public final WallpaperCollectionActivity activity;
    public int label;

    public ActivityStep(WallpaperCollectionActivity activity, Continuation2 continuation) {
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
            if (WallpaperCollectionCoroutineKt.loadWallpaperCollection(this.activity, this) == coroutineSingletons) {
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
        return ((ActivityStep) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ActivityStep(this.activity, continuation);
    }
}
