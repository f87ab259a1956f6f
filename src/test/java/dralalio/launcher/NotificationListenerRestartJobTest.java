package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Access granted, the user turns notification previews on, but the system never connects the launcher's listener:
 * after ten seconds the launcher turns the listener's component off and on (the system binds it again), and when it
 * is still not connected ten seconds later, the home screen shows the "notifications not working" card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class NotificationListenerRestartJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aListenerThatNeverConnectsIsRestartedThenReported() {
        Application application = RuntimeEnvironment.getApplication();
        // the system has no listener of the launcher connected (one an earlier test connected goes)
        NotificationListener held = app.launcher.ListenerHolder.get();
        if (held != null) {
            held.onListenerDisconnected();
        }
        ComponentName listener = new ComponentName(application, NotificationListener.class);
        Settings.Secure.putString(application.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        PackageManager packages = application.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packages.getComponentEnabledSetting(listener));

        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        View screen = settings.get().getWindow().getDecorView();
        Jobs.tap(screen, settings.get().getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.get().getString(R.string.notifications));
        Jobs.settle();
        // previews on; the settling runs half a minute of the main clock, past both of the restart's waits
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.pref_notification_previews));
        Jobs.settle();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(listener));

        settings.pause().stop().destroy();
        home.restart().start().resume();
        // from the all-apps list back to the home screen
        ((SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null)).restoreParentScreen();
        Jobs.settle();
        ViewGroup list = home.get().findViewById(R.id.home_list);
        String broken = home.get().getString(R.string.dialog_notifications_broken_title);
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains(broken));
    }
}
