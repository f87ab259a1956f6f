package dralalio.launcher;

import static org.junit.Assert.assertEquals;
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

/** Settings, Look, Text color: the sheet lists the three text colour modes, and a pick is stored and shown on the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h2000dp")
public class TextColorModeJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pickedTextColorModeIsStored() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_on_wallpaper_color_mode));
        Jobs.settle();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(sheet);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.text_color_automatic)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.text_color_light)));
        Jobs.tap(sheet, settings.getString(R.string.text_color_dark));
        Jobs.settle();

        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(2, prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0));
        assertTrue(Jobs.texts(screen).contains(settings.getString(R.string.text_color_dark)));
    }
}
