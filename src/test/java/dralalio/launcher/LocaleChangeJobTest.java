package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The system language changes: the new one is kept (SYSTEM_STATE), the weather's language is dropped, and at the
 * clock's next minute the at-a-glance date shows in the new language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "en-rUS")
public class LocaleChangeJobTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void stopContainer() {
        Locale.setDefault(locale);
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void dateFollowsTheNewLanguage() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        String before = ((TextView) list.findViewById(R.id.date)).getText().toString();
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        assertEquals("en-US", prefs.getString("dralalio.launcher.key.SYSTEM_STATE", null));
        prefs.edit().putString("dralalio.launcher.key.WEATHER_LANGUAGE", "en").apply();

        // the user picks French in the system settings; the system tells the apps, then the minute ticks
        RuntimeEnvironment.setQualifiers("fr-rFR");
        Locale.setDefault(Locale.FRANCE);
        activity.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        Jobs.settle();
        assertEquals("fr-FR", prefs.getString("dralalio.launcher.key.SYSTEM_STATE", null));
        assertFalse(prefs.contains("dralalio.launcher.key.WEATHER_LANGUAGE"));
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        Jobs.settle();
        String after = ((TextView) list.findViewById(R.id.date)).getText().toString();
        assertNotEquals(before, after);
        // the French order of day, date and month, not only French names
        assertEquals(DateFormat.format(DateFormat.getBestDateTimePattern(Locale.FRANCE, "EEE, MMMd"), System.currentTimeMillis()).toString(), after);
    }
}
