package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetHostView;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Widgets, job 3: a long press on the added widget opens its options (move and resize, replace the clock, add a
 * widget, remove); resizing opens the resize dialog over it, whose bottom handle dragged up saves the widget shorter
 * (SyncItemsLambda), a tap beside it closes it (ClickHandler kind 12), and Remove takes it off the home screen.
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

    /** The added widget's saved height (dp), as the Widget table holds it (its height column). */
    static int savedHeight() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("DataBase").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("SELECT height FROM Widget WHERE package_name = ?", new String[]{WidgetAddJobTest.PKG})) {
            assertTrue(row.moveToFirst());
            return row.getInt(0);
        } finally {
            db.close();
        }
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
        // Dragging the bottom handle up and letting go saves the widget shorter, down to its least height (SyncItemsLambda)
        int before = savedHeight();
        View handle = home.getWindow().getDecorView().findViewById(R.id.resize_handle_widget);
        float y = handle.getY();
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 0, y - 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0, y - 100, 0));
        Jobs.settle();
        System.out.println("saved height: " + before + " -> " + savedHeight());
        assertEquals(WidgetAddJobTest.MIN_RESIZE_HEIGHT, savedHeight());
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
