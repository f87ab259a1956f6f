/*
 * Builds a per-install identifier as a coroutine body. Each run reads a random UUID from shared
 * preferences, creating and saving one the first time, then passes it with the platform Android ID
 * to HashUtil.concat and returns that result. Callers go through invoke, which uses create to make
 * a fresh instance bound to the continuation and runs invokeSuspend on it. The only state an
 * instance carries is the AppIndex whose context and preferences it reads.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdKeyGenerator extends SuspendLambda implements SuspendFunction22<Object, Object, Object> {

    public final AppIndex env;

    public DeviceIdKeyGenerator(AppIndex deviceStorage, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives, a scope and a continuation.
        super(2, continuation);

        this.env = deviceStorage;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if this body was resumed with a failed result; otherwise the argument is not
        // used.
        ResultKt.throwOnFailure(obj);

        Context context = env.context;
        SharedPreferences sharedPreferences = env.prefs;
        String str = "dralalio.launcher.key.srk3hJ8LmM";

        String asString = sharedPreferences.getString("dralalio.launcher.key.srk3hJ8LmM", null);

        // create and store a random id on first use
        if (asString == null) {
            asString = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(str, asString);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads see this UUID without waiting.
            edit.apply();
        }
        // The Android ID is read fresh on every call and never stored.
        return HashUtil.concat(asString, Settings.Secure.getString(context.getContentResolver(), "android_id"));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceIdKeyGenerator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceIdKeyGenerator(env, continuation);
    }
}
