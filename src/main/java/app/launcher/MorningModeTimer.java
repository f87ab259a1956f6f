package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import dralalio.launcher.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The morning-mode countdown that a session (BackgroundSyncController) runs while the screen is on: the
 * session allows ten minutes of phone use; each full minute of use it shows how many are left in the
 * ongoing "morning-mode" notification (id 2, the one ScreenService cancels), then that it is time to get
 * up. The use counted so far stays with the session ({@link BackgroundSyncController#usedMillis}), so the
 * countdown goes on where it stopped when the screen turns on again. MorningModeTimer.kt (out of the
 * build) is the fuller form, with the end action and the full-screen reminder.
 */
public final class MorningModeTimer extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long PERIOD = 600_000L;
    public static final long RESOLUTION = 60_000L;
    public final BackgroundSyncController session;
    public long waited;
    public int label;

    public MorningModeTimer(BackgroundSyncController session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                this.session.usedMillis += this.waited;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            showRemaining(this.session.usedMillis);
            // Wait until the next full minute of use.
            this.waited = RESOLUTION - this.session.usedMillis % RESOLUTION;
            this.label = 1;
            if (DelayKt.delay(this.waited, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            this.session.usedMillis += this.waited;
        }
    }

    /** Posts the countdown notification for {@code used} milliseconds of phone use. */
    public final void showRemaining(long used) {
        ComponentContext notifier = this.session.preferenceStore;
        Context context = notifier.context;
        NotificationHelper helper = (NotificationHelper) notifier.settings.helper.getValue();
        Notification.Builder builder;
        if (PermissionFlags.notificationChannels) {
            NotificationChannel channel = new NotificationChannel("morning-mode",
                    context.getString(R.string.morning_mode), NotificationManager.IMPORTANCE_HIGH);
            helper.notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, "morning-mode");
        } else {
            builder = new Notification.Builder(context);
        }
        long remaining = PERIOD - used;
        int minutesLeft = Math.max(0, Math.round(remaining / 60000.0f));
        if (remaining > 0L) {
            int totalMinutes = Math.round(PERIOD / 60000.0f);
            builder.setContentTitle(context.getResources().getQuantityString(R.plurals.x_minutes_left, minutesLeft, minutesLeft))
                    .setContentText(context.getText(R.string.morning_mode_timer_text))
                    .setOnlyAlertOnce(remaining > RESOLUTION)
                    .setProgress(totalMinutes, minutesLeft, false);
        } else {
            int usedMinutes = (int) (used / 60000L);
            String duration = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest, usedMinutes, usedMinutes);
            // Past the allowed time it alerts again every five minutes.
            builder.setContentTitle(context.getText(R.string.time_to_get_up))
                    .setContentText(context.getString(R.string.morning_mode_phone_use, duration))
                    .setOnlyAlertOnce(usedMinutes % 5 != 0);
        }
        builder.setSmallIcon(R.drawable.ic_ip_act_sun_horizon)
                .setSubText(context.getText(R.string.morning_mode))
                .setCategory(Notification.CATEGORY_ALARM)
                .setLocalOnly(true)
                .setOngoing(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setShowWhen(false);
        helper.notify(2, builder.build());
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MorningModeTimer) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MorningModeTimer(this.session, completion);
    }
}
