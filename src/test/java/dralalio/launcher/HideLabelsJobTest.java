package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "Hide labels" of the home screen on: a favorite app's home row keeps its icon and drops its label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HideLabelsJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hideLabelsHidesTheHomeRowsLabel() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        HomeActivity activity = Jobs.startHome().get();
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_options_favorite));
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertEquals(View.VISIBLE, Jobs.row(home, APP).findViewById(R.id.header_text_view).getVisibility());

        // the setting's switch writes its key
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", true).apply();
        Jobs.settle();
        View row = Jobs.row(home, APP);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.header_text_view).getVisibility());
    }
}
