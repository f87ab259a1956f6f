package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen's at-a-glance row: a tap on the clock opens the alarms, a tap on the date the calendar app once
 * "/legacycalendar" (sent from the search field) turned that setting on; sent again, it turns it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AtAGlanceTapJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void clockOpensAlarmsAndDateOpensCalendar() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName clockApp = new ComponentName("com.example.clock", "com.example.clock.Alarms");
        shadowOf(pm).addActivityIfNotPresent(clockApp);
        IntentFilter alarmsFilter = new IntentFilter("android.intent.action.SHOW_ALARMS");
        alarmsFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(clockApp, alarmsFilter);
        ComponentName calendarApp = new ComponentName("com.example.calendar", "com.example.calendar.Day");
        shadowOf(pm).addActivityIfNotPresent(calendarApp);
        IntentFilter calendar = new IntentFilter(Intent.ACTION_VIEW);
        calendar.addDataScheme("content");
        calendar.addDataAuthority("com.android.calendar", null);
        calendar.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(calendarApp, calendar);

        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
        prefs.edit().putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ViewGroup list = activity.findViewById(R.id.home_list);

        Jobs.fingerTap(activity, list.findViewById(R.id.clock));
        Intent alarms = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(alarms);
        assertEquals(clockApp, alarms.resolveActivity(pm));

        // "/legacycalendar" turns on the setting that has a tap on the date open the calendar app (not the
        // launcher's agenda); sent again, it turns it off
        Jobs.command(activity, "/legacycalendar");
        assertTrue(prefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
        activity.onBackPressed();
        Jobs.settle();
        // the date's block (the search field over the row's top leaves its lower part to a finger)
        Jobs.fingerTap(activity, list.findViewById(R.id.agenda_container));
        Intent day = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertNotNull(day);
        assertEquals(calendarApp, day.resolveActivity(pm));
        Jobs.command(activity, "/legacycalendar");
        assertFalse(prefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true));
    }
}
