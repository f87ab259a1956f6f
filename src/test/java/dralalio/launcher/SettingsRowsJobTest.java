package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings activity, started from the all-apps list's "Launcher settings" row, shows its root screen's rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SettingsRowsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsScreenShowsItsRootRows() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        List<String> shown = Jobs.texts(settings.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_category_look)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.RBMods)));
    }
}
