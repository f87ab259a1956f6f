package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.niagarald.AlarmSyncable;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the account server's client (niagarald), from the app's
 * context, its preferences and the launcher's HTTP client.
 */
public final class ProvideAlarmSyncable extends LambdaBase implements Function2 {
    public static final ProvideAlarmSyncable INSTANCE = new ProvideAlarmSyncable();

    public ProvideAlarmSyncable() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new AlarmSyncable((Context) scope.get(null, ClassKeys.of(Context.class), null),
                (SharedPreferences) scope.get(null, ClassKeys.of(SharedPreferences.class), null),
                (ConnectivityChecker) scope.get(null, ClassKeys.of(ConnectivityChecker.class), null));
    }
}
