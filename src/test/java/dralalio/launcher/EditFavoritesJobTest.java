package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.AppSelectionPresenter;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Edit favorites" in a favorite's options sheet (a long press on its row on the home screen) opens the favorites'
 * editor: a favorite dragged by its handle below the next one takes its place, one unticked leaves, and back on the
 * home screen its list follows, kept over a restart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class EditFavoritesJobTest {
    static final String[] APPS = {"com.example.alpha", "com.example.beta", "com.example.gamma"};

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void editFavoritesReordersAndRemovesThem() {
        for (String app : APPS) {
            LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), app);
        }
        HomeActivity activity = Jobs.startHome().get();
        for (String app : APPS) {
            assertTrue(Jobs.row(Jobs.openAllApps(activity), app).performLongClick());
            Jobs.settle();
            optionsRow(activity, R.string.app_options_favorite).performClick();
            Jobs.settle();
            activity.onBackPressed();
            Jobs.settle();
        }
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.rows(home).toString(), Jobs.rows(home).containsAll(java.util.Arrays.asList(APPS)));

        // a favorite's options: Edit favorites opens the editor, the favorites ticked in their order
        assertTrue(Jobs.row(home, APPS[0]).performLongClick());
        Jobs.settle();
        optionsRow(activity, R.string.app_options_edit_favorites).performClick();
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        AppSelectionPresenter editor = (AppSelectionPresenter) screens.currentScreen;
        assertEquals(java.util.Arrays.asList(APPS), labels(editor.selectedApps));

        // alpha dragged by its handle below beta, gamma unticked
        dragBelowNext(activity, Jobs.row(home, APPS[0]));
        assertEquals(java.util.Arrays.asList(APPS[1], APPS[0], APPS[2]), labels(editor.selectedApps));
        Jobs.tap(home, APPS[2]);
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();

        List<String> rows = Jobs.rows(home);
        assertTrue(rows.toString(), rows.indexOf(APPS[1]) >= 0 && rows.indexOf(APPS[1]) < rows.indexOf(APPS[0]));
        assertTrue(rows.toString(), !rows.contains(APPS[2]));

        // and over a restart: the launcher started again (its container made anew) keeps that order
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        rows = Jobs.rows(Jobs.startHome().get().findViewById(R.id.home_list));
        assertTrue(rows.toString(), rows.indexOf(APPS[1]) >= 0 && rows.indexOf(APPS[1]) < rows.indexOf(APPS[0]));
        assertTrue(rows.toString(), !rows.contains(APPS[2]));
    }

    /** A finger on the row's drag handle, through the window, moving down by a row and a half and letting go. */
    private static void dragBelowNext(HomeActivity activity, View row) {
        View handle = row.findViewById(R.id.button_touch_bounds);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                    y + row.getHeight() * 1.5f * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x,
                y + row.getHeight() * 1.5f, 0));
        Jobs.settle();
    }

    private static View optionsRow(HomeActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (View) found.get(0).getParent();
    }

    private static List<String> labels(List<?> requests) {
        List<String> labels = new ArrayList<>();
        for (Object request : requests) {
            labels.add(((app.launcher.IconRequest) request).label);
        }
        return labels;
    }
}
