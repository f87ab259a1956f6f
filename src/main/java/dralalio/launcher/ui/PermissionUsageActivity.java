package dralalio.launcher.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import app.launcher.ActivityHost;
import app.launcher.DialogActionRunner;

import dralalio.launcher.R;

/**
 * The screen Android opens from its permission settings to tell why the launcher uses a permission
 * (ACTION_VIEW_PERMISSION_USAGE, with the permission group in EXTRA_PERMISSION_GROUP_NAME): the
 * launcher's "feature and your privacy" dialog for that group (DialogActionRunner kind 12), which
 * closes the screen when it closes (OnboardingController kind 26).
 */
public final class PermissionUsageActivity extends ActivityHost {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // The dialog is still open from before the screen was recreated.
            return;
        }
        String group = getIntent().getStringExtra(Intent.EXTRA_PERMISSION_GROUP_NAME);
        CharSequence feature = getText(featureOf(group));
        CharSequence details = getText(detailsOf(group));
        getDialogManager().show(new DialogActionRunner(feature, details, this, 12));
    }

    /** The launcher feature that uses the permissions of {@code group}. */
    private static int featureOf(String group) {
        if (Manifest.permission_group.CALENDAR.equals(group)) {
            return R.string.pref_home_widget_calendar;
        } else if (Manifest.permission_group.LOCATION.equals(group)) {
            return R.string.pref_weather;
        } else if (Manifest.permission_group.CONTACTS.equals(group)) {
            return R.string.permission_usage_feature_contacts;
        } else if (Manifest.permission_group.NEARBY_DEVICES.equals(group)) {
            return R.string.permission_usage_feature_nearby_devices;
        } else if (Manifest.permission_group.NOTIFICATIONS.equals(group)) {
            return R.string.notifications;
        }
        return R.string.permission_usage_feature_other;
    }

    /** Why the launcher asks for the permissions of {@code group} (the texts its permission dialogs show). */
    private static int detailsOf(String group) {
        if (Manifest.permission_group.CALENDAR.equals(group)) {
            return R.string.permission_details_calendar;
        } else if (Manifest.permission_group.LOCATION.equals(group)) {
            return R.string.permission_details_location;
        } else if (Manifest.permission_group.CONTACTS.equals(group)) {
            return R.string.permission_details_contacts;
        } else if (Manifest.permission_group.NEARBY_DEVICES.equals(group)) {
            return R.string.permission_details_nearby_devices;
        } else if (Manifest.permission_group.NOTIFICATIONS.equals(group)) {
            return R.string.permission_details_send_notifications;
        }
        return R.string.permission_details_unknown;
    }
}
