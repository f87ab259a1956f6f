package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * An app launched often from the all-apps list shows among the most used apps on the home screen, while
 * "Show most used" is on. The launches' times and the count's window follow the device clock (the classes
 * that read the time are instrumented), which the test moves on between launches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class,
        instrumentedPackages = {"app.launcher.AppActionHandler", "app.launcher.MostUsedAppsTask"})
public class MostUsedAppsJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anAppLaunchedOftenShowsOnTheHomeScreen() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        HomeActivity activity = Jobs.startHome().get();
        assertFalse(Jobs.rows(activity.findViewById(R.id.home_list)).contains(APP));

        // three launches from the all-apps list, each back to the home screen; a launch counts once in ten minutes
        for (int i = 0; i < 3; i++) {
            Jobs.tap(Jobs.openAllApps(activity), APP);
            assertEquals(APP, Shadows.shadowOf(application).getNextStartedActivity().getComponent().getPackageName());
            Jobs.settle();
            activity.onBackPressed();
            Jobs.settle();
            assertEquals(i == 2, Jobs.rows(activity.findViewById(R.id.home_list)).contains(APP));
            ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        }

        // "Show most used" off: the next time the home screen shows, the app's row is gone
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", false).commit();
        Jobs.openAllApps(activity);
        activity.onBackPressed();
        Jobs.settle();
        assertFalse(Jobs.rows(activity.findViewById(R.id.home_list)).contains(APP));
    }

}
