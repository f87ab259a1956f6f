package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

/**
 * The notifications onboarding step's dialog (OnboardingController kind 11, kind 22 here): it says what the
 * notification access is for and that the notifications stay on the device; Continue opens the system's
 * notification access screen for the launcher's listener.
 */
public final class NotificationAccessDialog implements Function1<DialogBuilder<Object>, Unit> {
    public final int kind;
    public final NotificationsStep step;

    public NotificationAccessDialog(int kind, NotificationsStep step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final Unit invoke(DialogBuilder<Object> builder) {
        builder.setTitle(builder.getString(R.string.notification_onboarding_button_allow_notification_access));
        builder.setMessage(TextCleaner.format(builder.context, R.string.concatenation_space,
                R.string.notification_onboarding_legacy_access_message, R.string.notification_access_note, null, null, 24), false);
        builder.addOption(builder.getString(R.string.button_continue), DialogResult.POSITIVE);
        builder.addOption(builder.getString(R.string.button_cancel), DialogResult.NEGATIVE);
        builder.onResult = result -> {
            if (result == DialogResult.POSITIVE) {
                openAccessSettings(this.step.target);
            }
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }

    /** Opens the system's notification access screen, on the launcher's listener where the system allows it. */
    public static void openAccessSettings(Context context) {
        String flat = new ComponentName(context, NotificationListener.class).flattenToString();
        Intent intent = new Intent(BuildFlags.IS_R_OR_LATER
                ? Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS : Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (BuildFlags.IS_R_OR_LATER) {
            intent.putExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME, flat);
        } else {
            intent.putExtra(":settings:fragment_args_key", flat);
        }
        context.startActivity(intent);
    }
}
