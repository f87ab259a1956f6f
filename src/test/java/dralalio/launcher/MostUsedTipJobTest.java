package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Once the most used apps show on the home screen, their tip card shows; a tap on it puts it away for good. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class,
        instrumentedPackages = {"app.launcher.AppActionHandler", "app.launcher.MostUsedAppsTask"})
public class MostUsedTipJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theMostUsedTipGoesOnceTapped() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, MostUsedAppsJobTest.APP);
        HomeActivity activity = Jobs.startHome().get();
        // three launches from the all-apps list, ten minutes apart, as in MostUsedAppsJobTest
        for (int i = 0; i < 3; i++) {
            Jobs.tap(Jobs.openAllApps(activity), MostUsedAppsJobTest.APP);
            Jobs.settle();
            activity.onBackPressed();
            Jobs.settle();
            ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        }
        ViewGroup list = activity.findViewById(R.id.home_list);
        String tip = activity.getString(R.string.tutorial_recently_used);
        assertTrue(Jobs.rows(list).contains(MostUsedAppsJobTest.APP));
        assertTrue(Jobs.rows(list).contains(tip));

        Jobs.tap(Jobs.row(list, tip), tip);
        Jobs.settle();
        assertFalse(application.getSharedPreferences(application.getPackageName() + "_preferences", 0)
                .getBoolean("dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", true));
        assertFalse(Jobs.rows(list).contains(tip));
        assertTrue(Jobs.rows(list).contains(MostUsedAppsJobTest.APP));
    }
}
