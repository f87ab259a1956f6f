package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.ComponentName;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ScreenService;
import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.morning_mode.MorningModeNotificationActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Morning mode, job 3: in the morning (the test's time zone puts the clock at 7:00), the launcher's morning-mode link
 * (niagara://morning-mode) allows morning mode, where the remote flag does not forbid it, and opens its sheet; its
 * switch turns it on (with the notification permission). The session starts at once (ScreenService, BackgroundSyncController):
 * the first commit's MorningModeTimer counts ten minutes of phone use down in its ongoing notification, then says it
 * is time to get up, with the morning screen (MorningModeNotificationActivity) as its full-screen intent. Its
 * "End morning mode" action ends the session: the notification goes and the next session waits for tomorrow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class MorningModeJobTest {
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
        // a time zone where it is 7:00 now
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
    public void morningModeCountsDownAndEnds() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<HomeActivity> home = Jobs.startHome();
        NotificationManager notifications = application.getSystemService(NotificationManager.class);

        // the morning-mode link: its sheet, whose switch turns morning mode on
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://morning-mode")));
        Jobs.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Switch toggle = find(sheet.getWindow().getDecorView(), Switch.class);
        assertNotNull(toggle);
        toggle.performClick();
        Jobs.settle();
        ScreenService screens = (ScreenService) KoinContainer.get().rootScope.get(null, ClassKeys.of(ScreenService.class), null);
        assertTrue(screens.isMorningModeEnabled());

        // the countdown: ten minutes of use left
        Notification countdown = shadowOf(notifications).getNotification(2);
        assertNotNull(countdown);
        assertEquals(application.getResources().getQuantityString(R.plurals.x_minutes_left, 10, 10),
                countdown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // ten minutes on: time to get up, with the morning screen
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.MINUTES);
        Jobs.settle();
        Notification getUp = shadowOf(notifications).getNotification(2);
        assertEquals(application.getString(R.string.time_to_get_up), getUp.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent screen = shadowOf(getUp.fullScreenIntent).getSavedIntent();
        assertEquals(MorningModeNotificationActivity.class.getName(), screen.getComponent().getClassName());
        MorningModeNotificationActivity morning = Robolectric.buildActivity(MorningModeNotificationActivity.class, screen).setup().get();
        assertTrue(Jobs.texts(morning.getWindow().getDecorView()).contains(application.getString(R.string.time_to_get_up)));

        // "End morning mode": the session ends, the notification goes
        Notification.Action end = getUp.actions[0];
        assertEquals(application.getString(R.string.end_morning_mode), end.title.toString());
        end.actionIntent.send();
        Jobs.settle();
        assertNull(shadowOf(notifications).getNotification(2));
        assertNull(screens.currentMorningModeSession);
        assertTrue(screens.nextActivationTime > System.currentTimeMillis());
    }

    /** Morning mode on, a tap on a favorite app shows the reminder first: "Not now" keeps it closed, "Open anyway" starts it. */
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
        find(sheet, Switch.class).performClick();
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
