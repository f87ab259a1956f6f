package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings, Features: the switch rows show their state in a switch; a tap on Search gesture turns it off and stores it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class SettingsSwitchRowJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void searchGestureSwitchTurnsOff() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        assertTrue(switchOf(screen, settings.getString(R.string.pref_search_gesture)).isChecked());

        Jobs.tap(screen, settings.getString(R.string.pref_search_gesture));
        Jobs.settle();

        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.HOME_SEARCH", true));
        assertFalse(switchOf(screen, settings.getString(R.string.pref_search_gesture)).isChecked());
    }

    /** The switch on the row titled {@code title}: the row is the title's nearest parent with a widget frame. */
    private static CompoundButton switchOf(View screen, String title) {
        View view = screen.findViewById(android.R.id.content);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        view.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.findViewById(R.id.map_widget_frame) == null) row = (View) row.getParent();
        return (CompoundButton) ((android.view.ViewGroup) row.findViewById(R.id.map_widget_frame)).getChildAt(0);
    }
}
