package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notification summary on, no app chosen for it: an app's notification shows; the summary's "Include silent
 * notifications" switch, turned on in its settings sheet, makes the summary take it (held back).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationSummarySettingsJobTest {
    static final String APP = "com.example.chat";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    static StatusBarNotification posted(int id, String title) {
        Application application = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(application, "messages").setContentTitle(title)
                .setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        return new StatusBarNotification(APP, APP, id, null, 10123, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void includeSilentChangesWhatIsHeldBack() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", true).commit();
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(application, NotificationListener.class).flattenToString());
        ActivityController<HomeActivity> home = Jobs.startHome();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        NotificationSummaryJobTest.SystemSide system = new NotificationSummaryJobTest.SystemSide(listener);
        listener.onListenerConnected();

        // the summary on: its settings sheet shows; an app's notification, the app not chosen, still shows
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        View screen = settings.get().getWindow().getDecorView();
        Jobs.tap(screen, settings.get().getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.get().getString(R.string.notifications));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.notification_summary));
        Jobs.settle();
        StatusBarNotification digest = posted(1, "Weekly digest");
        system.post(listener, digest);
        assertEquals(List.of(), system.snoozed);
        assertEquals(1, listener.getActiveNotifications().length);

        // "Include silent notifications" on in the sheet: the summary takes it (the notification is held back)
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.notification_summary_include_silent));
        Jobs.settle();
        assertEquals(List.of(digest), system.snoozed);
        assertEquals(0, listener.getActiveNotifications().length);
    }
}
