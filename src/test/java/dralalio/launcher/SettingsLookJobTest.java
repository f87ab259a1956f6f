package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings root's "Look" row opens the look screen; its "Font" row shows the font chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SettingsLookJobTest {

    @After
    public void stopContainer() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    @Test
    public void lookRowOpensLookScreenAndFontRowShowsFontChooser() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());

        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        List<String> shown = Jobs.texts(settings.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_icon_pack)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_font)));

        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_font));
        Jobs.settle();
        // the font list sheet, over the look screen: its fonts by name
        shown = Jobs.texts(settings.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.font_name_system)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.font_family_niagara_pro)));
    }
}
