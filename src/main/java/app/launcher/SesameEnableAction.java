package app.launcher;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The buttons of the Sesame integration dialog: kind 0 "enable", kind 1 "disable". Enabling
 * records that the user agreed and reconnects (the integration still only runs for a Pro user with
 * Sesame installed, see ItemMapper.updateConnection); where it isn't ready yet and the activity is
 * still there, the permission prompt follows. Disabling withdraws the agreement and disconnects.
 */
public final class SesameEnableAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ItemMapper settings;
    public final WeakReference activityRef;
    public final int kind;

    public SesameEnableAction(ItemMapper settings, WeakReference activityRef, Continuation continuation, int kind) {
        super(3, continuation);
        this.settings = settings;
        this.activityRef = activityRef;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ItemMapper settings = this.settings;
        switch (this.kind) {
            case 0:
                settings.setPermissionSeen(true);
                settings.updateConnection();
                if (!settings.isIntegrationReady() && this.activityRef.get() != null) {
                    settings.showPermissionPrompt();
                }
                break;
            default:
                settings.setPermissionSeen(false);
                settings.updateConnection();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The button was pressed: (the dialog, the button's view, the continuation), as the dialog's buttons call their action. */
    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        return new SesameEnableAction(this.settings, this.activityRef, (Continuation) continuation, this.kind).invokeSuspend(Unit.INSTANCE);
    }
}
