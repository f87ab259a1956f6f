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

/**
 * Settings, Look, Background color: the selection sheet (DialogFlowTask) lists the background modes and the black
 * check box; with black checked, a picked mode and black are stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h2000dp")
public class BackgroundModeJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pickedBackgroundModeIsStored() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_background_color_mode));
        Jobs.settle();

        // the sheet is drawn over the settings screen
        View sheet = screen;
        List<String> shown = Jobs.texts(sheet);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.background_color_light)));
        Jobs.tap(sheet, settings.getString(R.string.pref_use_black_as_dark_theme));
        Jobs.settle();
        Jobs.tap(sheet, settings.getString(R.string.background_color_dark));
        Jobs.settle();

        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(2, prefs.getInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0));
        assertTrue(prefs.getBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", false));
    }
}
