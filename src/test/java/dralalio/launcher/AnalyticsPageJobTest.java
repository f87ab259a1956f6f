package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, Advanced, Analytics: its page shows the analytics switches; a tap on the reports switch turns it on and stores it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class AnalyticsPageJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void analyticsPageStoresItsSwitch() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.analytics));
        Jobs.settle();

        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(page);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.share_error_and_usage_reports)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.digital_wellbeing_initiative)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.app_categorization_title)));

        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.ANALYTICS", false));
        Jobs.tap(page, settings.getString(R.string.share_error_and_usage_reports));
        Jobs.settle();
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ANALYTICS", false));
    }
}
