package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetHostView;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Widgets, job 3: a long press on the added widget opens its options (move and resize, replace the clock, add a
 * widget, remove); resizing opens the resize dialog over it (a tap beside it closes it: ClickHandler kind 12), and Remove takes it off the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = WidgetAddJobTest.ConfigureHost.class)
public class WidgetOptionsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Long-presses the home screen's widget and answers the options shown. */
    static List<String> openOptions(HomeActivity home) {
        ViewGroup list = home.findViewById(R.id.home_list);
        View widget = WidgetAddJobTest.widgetViews(list, new ArrayList<>()).get(0);
        assertTrue(widget.performLongClick());
        Jobs.settle();
        return Jobs.texts(home.findViewById(R.id.item_options_list));
    }

    @Test
    public void theWidgetsOptionsActOnIt() {
        HomeActivity home = WidgetAddJobTest.addNotesWidget();
        List<String> options = openOptions(home);
        System.out.println("options: " + options);
        assertTrue(options.toString(), options.contains(home.getString(R.string.app_options_widget_move_and_resize)));
        assertTrue(options.toString(), options.contains(home.getString(R.string.widget_replace_clock)));
        assertTrue(options.toString(), options.contains(home.getString(R.string.pref_custom_widget_add)));

        // Move and resize: the resize dialog shows over the widget; a tap beside it closes it
        Jobs.tap(home.findViewById(R.id.item_options_list), home.getString(R.string.app_options_widget_move_and_resize));
        Jobs.settle();
        View dismiss = home.getWindow().getDecorView().findViewById(R.id.dismiss_view);
        assertNotNull(dismiss);
        dismiss.performClick();
        Jobs.settle();
        assertNull(home.getWindow().getDecorView().findViewById(R.id.dismiss_view));

        // Remove: the widget leaves the home screen
        options = openOptions(home);
        Jobs.tap(home.findViewById(R.id.item_options_list), home.getString(R.string.app_options_remove));
        Jobs.settle();
        assertEquals(0, WidgetAddJobTest.widgetViews(home.findViewById(R.id.home_list), new ArrayList<>()).size());
    }
}
