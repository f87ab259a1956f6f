package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Add to category" in an app's options sheet (a long press on its row in the all-apps list) lists the
 * categories the app can join: Music, Hidden apps and a new folder; Hidden apps, once confirmed, takes the app
 * out of the all-apps list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AddToCategoryJobTest {
    static final String HIDDEN = "com.example.notes";
    static final String KEPT = "com.example.maps";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hiddenCategoryTakesTheAppOutOfTheAllAppsList() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), HIDDEN);
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), KEPT);
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, HIDDEN).performLongClick());
        Jobs.settle();

        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_options_add_to_category));
        Jobs.settle();
        // the categories: Music, Hidden apps (each a row of its title over its summary) and a new folder
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> categories = Jobs.texts(sheet);
        String music = activity.getString(R.string.category_music_v2) + "\n" + activity.getString(R.string.app_options_music_summary_v2);
        String hidden = activity.getString(R.string.category_blacklist) + "\n" + activity.getString(R.string.hide_apps_optimize_app_list);
        assertTrue(categories.toString(), categories.contains(music));
        assertTrue(categories.toString(), categories.contains(activity.getString(R.string.pop_up_folder_create)));
        Jobs.tap(sheet, hidden);
        Jobs.settle();

        // Hidden apps asks to confirm, as "Hide from app list" does
        TextView confirm = activity.findViewById(R.id.button_positive);
        assertEquals(activity.getString(R.string.app_options_app_list_blacklist_add), confirm.getText().toString());
        assertTrue(confirm.performClick());
        Jobs.settle();

        list = Jobs.openAllApps(activity);
        assertFalse(Jobs.rows(list).toString(), Jobs.rows(list).contains(HIDDEN));
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(KEPT));
    }

}
