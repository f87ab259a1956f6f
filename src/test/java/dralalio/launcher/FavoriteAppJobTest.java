package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.launcher.FolderDestination;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
    public void addToFavoritesPutsTheAppOnTheHomeScreen() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        HomeActivity activity = Jobs.startHome().get();
        assertTrue(!Jobs.rows(activity.findViewById(R.id.home_list)).contains(APP));
        ViewGroup list = Jobs.openAllApps(activity);
        View appRow = Jobs.row(list, APP);
        assertTrue(appRow.performLongClick());
        Jobs.settle();

        // "Add to favorites" in the options sheet
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, add.size());
        assertTrue(((View) add.get(0).getParent()).performClick());
        Jobs.settle();

        // the sheet leaves the all-apps list showing; back: the home screen, the app's row in its list
        activity.onBackPressed();
        Jobs.settle();
        assertEquals(FolderDestination.HOME, activity.getAppRegistry().getTransitionConfig());
        assertTrue(Jobs.rows(activity.findViewById(R.id.home_list)).toString(), Jobs.rows(activity.findViewById(R.id.home_list)).contains(APP));
    }

}
