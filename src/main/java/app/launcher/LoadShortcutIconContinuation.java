/*
 * Coroutine body that loads a shortcut's icon for AddItemActivity and badges it for the shortcut's
 * user. invoke builds a fresh instance through create, which carries over the activity and
 * shortcut, and then runs invokeSuspend with Unit.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import dralalio.launcher.shortcut.AddItemActivity;

public final class LoadShortcutIconContinuation extends SuspendLambda2 implements SuspendFunction22 {
    public final AddItemActivity activity;
    public final ShortcutItem info;
    public LoadShortcutIconContinuation(AddItemActivity addItemActivity, ShortcutItem shortcutItem, Continuation2 continuation) {
        // The arity of 2 matches the two-argument invoke.
        super(2, continuation);
        this.activity = addItemActivity;
        this.info = shortcutItem;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a ContentProvider, or the cast throws ClassCastException.
        return ((LoadShortcutIconContinuation) create((ContentProvider) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadShortcutIconContinuation(this.activity, this.info, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any icon work starts.
        ResultKt.throwOnFailure(result);
        UserHandle userHandle = ((UserHandleResolver) this.activity.userResolver.getValue()).getUserHandle(this.info.getUserId());
        Drawable icon = this.info.getIcon(0);
        // Without an icon the result is null and no badging happens.
        if (icon == null) {
            return null;
        }
        // The user handle resolved above selects which user's badge is applied.
        return DrawableUtils.badgeIcon(((AppComponent) this.activity.appComponent.getValue()).getConfig(), icon, userHandle, false, 4);
    }
}
