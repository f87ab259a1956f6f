package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.view.View;

import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, Features, At a glance: the at-a-glance sheet shows its calendar and date rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AtAGlanceSettingsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void atAGlanceRowShowsItsSheet() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_category_home_widget));
        Jobs.settle();

        List<String> shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_home_widget_calendar)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_show_date)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_calendar_home_events)));
    }
}
