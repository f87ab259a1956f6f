package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A tap on a favorite app's row on the home screen starts the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HomeAppRowLaunchJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tapOnAFavoriteRowStartsTheApp() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, APP).performLongClick());
        Jobs.settle();
        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_options_favorite));
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();

        // the app's row on the home screen
        View row = Jobs.row(activity.findViewById(R.id.home_list), APP);
        assertTrue(row.performClick());
        Jobs.settle();
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName(APP, APP + ".Main"), started.getComponent());
    }

}
