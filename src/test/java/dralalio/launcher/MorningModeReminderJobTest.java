package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Morning mode on (at 7:00, through its link's sheet), a tap on a favorite app on the home screen shows the reminder
 * first: "Not now" keeps the app closed, "Open anyway" starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class MorningModeReminderJobTest {
    static final String APP = "com.example.notes";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;
    private TimeZone zone;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
        zone = TimeZone.getDefault();
        long day = 24 * 3600_000L;
        long offset = 7 * 3600_000L - System.currentTimeMillis() % day;
        if (offset < -12 * 3600_000L) offset += day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Morning"));
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        TimeZone.setDefault(zone);
        backend.stop();
    }

    @Test
    public void appTapAsksFirstDuringMorningMode() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LauncherStartTest.installApp(application, APP);
        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_options_favorite));
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();

        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://morning-mode")));
        Jobs.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(sheet).performClick();
        Jobs.settle();
        ShadowDialog.getLatestDialog().dismiss();
        Jobs.settle();

        while (shadowOf(application).getNextStartedActivity() != null) ;
        // the tap asks first; "Not now" keeps the app closed
        assertTrue(Jobs.row(activity.findViewById(R.id.home_list), APP).performClick());
        Jobs.settle();
        View reminder = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(reminder);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.morning_mode_reminder_open)));
        Jobs.tap(reminder, activity.getString(R.string.morning_mode_reminder_stay));
        Jobs.settle();
        assertNull(shadowOf(application).getNextStartedActivity());

        // asked again, "Open anyway" starts it
        assertTrue(Jobs.row(activity.findViewById(R.id.home_list), APP).performClick());
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.morning_mode_reminder_open));
        Jobs.settle();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(new ComponentName(APP, APP + ".Main"), started.getComponent());
    }

    private static Switch find(View view) {
        if (view instanceof Switch) return (Switch) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            Switch found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
