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

/** Settings, Advanced (the launcher's version row), Changelog: its sheet shows the changelog's title, message and the link to the full changelog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class ChangelogJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void changelogRowShowsTheChangelogSheet() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_advanced));
        Jobs.settle();
        // the launcher's version row: the manifest's version name and code, as the package manager answers them
        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).contains("1.11.2 (1102)"));
        Jobs.tap(screen, settings.getString(R.string.pref_changelog));
        Jobs.settle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(sheet);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.changelog_dialog_message)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.changelog_dialog_button_more)));
    }
}
