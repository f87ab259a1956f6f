package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * "Hide from app list" in an app's options sheet (a long press on its row in the all-apps list, then
 * Advanced) asks to confirm; once confirmed the app joins the hidden apps and leaves the all-apps list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HideAppJobTest {
    static final String HIDDEN = "com.example.notes";
    static final String KEPT = "com.example.maps";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hideFromAppListTakesTheAppOutOfTheAllAppsList() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), HIDDEN);
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), KEPT);
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, HIDDEN).performLongClick());
        Jobs.settle();

        // the options sheet: Advanced, then "Hide from app list"; the dialog asks to confirm with the same words
        View options = activity.findViewById(R.id.item_options_list);
        Jobs.tap(options, activity.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(options, activity.getString(R.string.app_options_app_list_blacklist_add));
        Jobs.settle();
        TextView confirm = activity.findViewById(R.id.button_positive);
        assertEquals(activity.getString(R.string.app_options_app_list_blacklist_add), confirm.getText().toString());
        assertTrue(confirm.performClick());
        Jobs.settle();

        list = Jobs.openAllApps(activity);
        assertFalse(Jobs.rows(list).toString(), Jobs.rows(list).contains(HIDDEN));
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(KEPT));
    }

}
