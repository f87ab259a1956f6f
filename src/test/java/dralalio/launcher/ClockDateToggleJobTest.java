package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "Show clock" and "Show date" settings off: the home screen's at-a-glance row hides the clock, then the date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ClockDateToggleJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void clockAndDateSettingsHideTheirPartOfTheRow() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.clock).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.date).getVisibility());
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);

        // "Show clock" off, as its settings toggle writes it
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_CLOCK", false).apply();
        Jobs.settle();
        assertEquals(View.GONE, list.findViewById(R.id.clock).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.date).getVisibility());

        // "Show date" off
        prefs.edit().putBoolean("dralalio.launcher.key.SHOW_CALENDAR", false).apply();
        Jobs.settle();
        assertEquals(View.GONE, list.findViewById(R.id.date).getVisibility());
    }
}
