package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, Features, Notifications: turning notification previews on without notification access asks for it,
 * and its Continue opens the system's notification access settings for the launcher's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationAccessJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void turningPreviewsOnAsksForNotificationAccess() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.notifications));
        Jobs.settle();
        // the notifications sheet: its previews switch
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.pref_notification_previews));
        Jobs.settle();

        // the access prompt over the settings screen: what the access is for, Continue or Cancel
        List<String> shown = Jobs.texts(screen);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.notification_onboarding_button_allow_notification_access)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.button_cancel)));
        Jobs.tap(screen, settings.getString(R.string.button_continue));
        Jobs.settle();

        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, started.getAction());
        assertEquals(new ComponentName(settings, NotificationListener.class).flattenToString(),
                started.getStringExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME));
        assertFalse(Jobs.texts(screen).contains(settings.getString(R.string.button_continue))); // the prompt is gone
    }
}
