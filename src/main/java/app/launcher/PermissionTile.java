package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.Process;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The icon of the app a permission is asked for, as the permission dialog's preview shows it
 * (DialogActionRunner kind 5): a suspending {@code (Context) -> Drawable} that gives the app's icon
 * badged for the user it runs as, through the permission manager's package manager.
 */
public final class PermissionTile extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Drawable icon;
    public final PermissionManager permissionManager;
    public int label;

    public PermissionTile(Drawable icon, PermissionManager permissionManager, Continuation continuation) {
        super(2, continuation);
        this.icon = icon;
        this.permissionManager = permissionManager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PermissionTile(this.icon, this.permissionManager, completion);
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        return ((PermissionTile) create(context, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        return this.permissionManager.packageManager.getUserBadgedIcon(this.icon, Process.myUserHandle());
    }
}
