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
 * The press of a button of the broken-notifications dialog (a suspend lambda over the shown sheet and the
 * pressed view). {@code kind} 12 (first the dialog manager, second the context): opens the system's
 * notification access settings, where the launcher's listener is turned back on; 13 (first the context,
 * second a package name): opens the launcher's help about notifications of that app.
 */
public final class DialogButtonAction extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public DialogButtonAction(Object first, Object second, Continuation continuation, int kind) {
        super(3, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        DialogButtonAction action = new DialogButtonAction(this.first, this.second, (Continuation) continuation, this.kind);
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 12: {
                Context context = (Context) this.second;
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            }
            case 13: {
                Context context = (Context) this.first;
                String packageName = (String) this.second;
                UiUtils.openLink(context, String.format(ButtonAction.HELP_SEARCH_URL, Uri.encode("notifications " + packageName)));
                break;
            }
            default:
                throw new IllegalStateException("Unknown button kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
