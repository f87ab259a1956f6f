package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.ClassKeys;
import app.launcher.FolderDestination;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Add to favorites" in an app's options sheet (a long press on its row in the all-apps list) puts the app
 * among the favorites, which the home screen's list shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class FavoriteAppJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void addToFavoritesPutsTheAppOnTheHomeScreen() throws InterruptedException {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        assertTrue(!rows(activity).contains(APP));
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.searchPresenter);
        settle();
        ViewGroup list = activity.findViewById(R.id.home_list);
        View appRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && header.getText().toString().equals(APP)) appRow = list.getChildAt(i);
        }
        assertTrue(appRow.performLongClick());
        settle();

        // "Add to favorites" in the options sheet
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, add.size());
        assertTrue(((View) add.get(0).getParent()).performClick());
        settle();

        // the sheet leaves the all-apps list showing; back: the home screen, the app's row in its list
        activity.onBackPressed();
        settle();
        assertEquals(FolderDestination.HOME, screens.getTransitionConfig());
        assertTrue(rows(activity).toString(), rows(activity).contains(APP));
    }

    /** The titles of the home list's rows that show now. */
    private static List<String> rows(HomeActivity activity) {
        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && list.getChildAt(i).getVisibility() == View.VISIBLE) rows.add(header.getText().toString());
        }
        return rows;
    }

    /** Lets the work on the background dispatchers finish and runs what it posts to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
