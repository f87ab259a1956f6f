package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.view.View;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.ContinuationDispatcher;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The look screen's "Theme color" row shows the colour swatches; a picked colour is stored and the theme takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ThemeColorJobTest {

    @After
    public void stopContainer() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    @Test
    public void pickedThemeColorIsStoredAndTheThemeFollows() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_theme_color));
        Jobs.settle();
        // the theme colour page: a swatch for each colour, named by its content description
        ArrayList<View> red = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(red, "Red", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, red.size());
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(0, prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0)); // the colour follows the wallpaper
        ((View) red.get(0).getParent()).performClick();
        Jobs.settle();
        int picked = prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
        assertNotEquals(0, picked);
        // the theme manager's palette takes the picked colour
        ContinuationDispatcher theme = (ContinuationDispatcher) KoinContainer.get().rootScope.get(null, ClassKeys.of(ContinuationDispatcher.class), null);
        assertNotNull(theme.getPalette());
        assertEquals(picked | 0xFF000000, theme.getPalette().primary);
    }
}
