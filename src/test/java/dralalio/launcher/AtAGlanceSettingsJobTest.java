package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.launcher.ClockStyle;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, Features, At a glance: the at-a-glance page (HomeWidgetPreferences) shows its rows; its Show clock
 * switch stores the setting, Show battery offers Pro without it, Clock style stores the picked style, its calendar row opens the calendar and date sheet, and its Add widget row brings
 * the home screen back with the widget picker open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AtAGlanceSettingsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void atAGlanceRowShowsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetPickerJobTest.installWidget(app, "com.example.notes", "Notes widget");
        ActivityController<HomeActivity> home = Jobs.startHome();
        SettingsActivity settings = Jobs.openSettings(home);
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_category_home_widget));
        Jobs.settle();

        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(page);
        for (int row : new int[] {R.string.pref_category_home_widget_hint, R.string.pref_custom_widget_add,
                R.string.pref_show_clock, R.string.clock_style_dialog_title, R.string.pref_show_battery}) {
            assertTrue(shown.toString(), shown.contains(settings.getString(row)));
        }
        String calendar = settings.getString(R.string.pref_home_widget_calendar) + "\n" + settings.getString(R.string.concatenation_comma,
                settings.getString(R.string.pref_calendar_home_events), settings.getString(R.string.pref_show_date));
        assertTrue(shown.toString(), shown.contains(calendar));

        // Show clock: on at first, turning it off stores it
        Jobs.tap(page, settings.getString(R.string.pref_show_clock));
        Jobs.settle();
        assertFalse(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("dralalio.launcher.key.SHOW_CLOCK", true));

        // Show battery is a Pro row: without Pro it stays off and its preview offers Pro
        Jobs.tap(page, settings.getString(R.string.pref_show_battery));
        Jobs.settle();
        assertFalse(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("dralalio.launcher.key.SHOW_BATTERY", false));
        shown = Jobs.texts(settings.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_show_battery)));
        settings.onBackPressed();
        Jobs.settle();
        page = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // Clock style: the style dialog lists the styles, picking one closes the dialog and stores it
        Jobs.tap(page, settings.getString(R.string.clock_style_dialog_title));
        Jobs.settle();
        android.app.Dialog styles = ShadowDialog.getLatestDialog();
        styles.getWindow().getDecorView().findViewWithTag(ClockStyle.BOLD).performClick();
        Jobs.settle();
        assertFalse(styles.isShowing());
        assertEquals(ClockStyle.BOLD.id, app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getInt("dralalio.launcher.key.CLOCK_STYLE", -1));
        page = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // The calendar row opens the calendar and date sheet
        Jobs.tap(page, calendar);
        Jobs.settle();
        shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_show_date)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_calendar_home_events)));

        // Add widget (on the page again, once the calendar sheet is closed): the home screen comes back with the
        // widget picker, which lists the installed widget's app
        ShadowDialog.getLatestDialog().cancel();
        Jobs.settle();
        page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(page, settings.getString(R.string.pref_custom_widget_add));
        home.start().resume();
        Jobs.settle();
        android.view.ViewGroup picker = home.get().findViewById(R.id.home_list);
        Jobs.tap(picker, "com.example.notes");
        Jobs.settle();
        shown = Jobs.texts(picker);
        assertTrue(shown.toString(), shown.contains("Notes widget"));
    }
}
