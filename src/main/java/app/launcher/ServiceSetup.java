package app.launcher;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * How AppInitializer makes the settings store at the start (in runBlocking, on StoreKeys.SETTINGS): it waits
 * until the start-up load has opened the launcher's database, then makes the store over the app's
 * preferences, the remote config and the opened launcher data, with its own monitor object for its writes.
 */
public final class ServiceSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInitializer initializer;
    public int label;

    public ServiceSetup(AppInitializer initializer, Continuation completion) {
        super(2, completion);
        this.initializer = initializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.initializer.bitmapCaches.databaseJob.join(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ComponentScope scope = KoinContainer.get().rootScope;
        return new SettingsStore((SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                (RemoteConfig) scope.get(null, ClassKeys.of(RemoteConfig.class), null),
                (LauncherData) scope.get(null, ClassKeys.of(LauncherData.class), null),
                new Object());
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServiceSetup) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceSetup(this.initializer, completion);
    }
}
