package app.launcher;

import android.content.SharedPreferences;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the device key that {@link DeviceIdKeyGenerator} stored (the app's random id joined with
 * the device's Android id), without making one: null where none was stored yet. Runs on IO.
 */
public final class ReadDataBlock extends SuspendLambda implements SuspendFunction22<Object, Object, Object> {
    public final AppIndex env;

    public ReadDataBlock(AppIndex appIndex, Continuation continuation) {
        super(2, continuation);
        this.env = appIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences preferences = this.env.prefs;
        String stored = preferences.getString("dralalio.launcher.key.srk3hJ8LmM", null);
        if (stored == null) {
            return null;
        }
        return HashUtil.concat(stored, Settings.Secure.getString(this.env.context.getContentResolver(), "android_id"));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadDataBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadDataBlock(this.env, continuation);
    }
}
