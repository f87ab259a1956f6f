package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The press of a sheet dialog's button that opens a system settings page for the launcher (a suspend
 * lambda over the shown sheet and the pressed view). {@code kind} 0 opens the launcher's app details,
 * where vendor ROMs keep the autostart switch; 1 the battery optimization list.
 */
public final class SettingsIntentAction extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Context context;
    public int label;

    public SettingsIntentAction(int kind, Context context, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        SettingsIntentAction action = new SettingsIntentAction(this.kind, this.context, (Continuation) continuation);
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + this.context.getPackageName()));
                break;
            case 1:
                intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                break;
            default:
                throw new IllegalStateException("Unknown settings kind " + this.kind);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No such page on this device: the app's own details page holds the same switches.
            this.context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + this.context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
