package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.UserInfo;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Pausing the work profile dims its apps' rows on the home screen; turning work apps back on shows them as before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkProfilePauseJobTest.WorkProfileApplication.class)
public class WorkProfilePauseJobTest {
    static final String APP = "com.example.workmail";
    static final UserHandle WORK = UserHandle.of(10);

    /** A device with a work profile (user 10) that holds a mail app, as the launcher starts on it. */
    public static class WorkProfileApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            Shadows.shadowOf(getSystemService(UserManager.class)).addProfile(0, 10, "Work", UserInfo.FLAG_MANAGED_PROFILE);
            LauncherStartTest.installApp(this, APP, WORK);
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** How strongly the work app's home row shows its label. */
    private static float label(ViewGroup home) {
        return Jobs.row(home, APP).findViewById(R.id.header_text_view).getAlpha();
    }

    @Test
    public void pausedWorkAppsRowIsDimmed() {
        HomeActivity activity = Jobs.startHome().get();
        // the work app on the home screen: "Add to favorites" from its all-apps row's options sheet, then back home
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((View) add.get(0).getParent()).performClick());
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertEquals(1f, label(home), 0f);

        // work apps paused (the system sends MANAGED_PROFILE_UNAVAILABLE): the row is dimmed
        UserManager users = activity.getSystemService(UserManager.class);
        users.requestQuietModeEnabled(true, WORK);
        Jobs.settle();
        assertEquals(0.5f, label(home), 0f);

        // work apps on again (MANAGED_PROFILE_AVAILABLE): the row shows as before
        users.requestQuietModeEnabled(false, WORK);
        Jobs.settle();
        assertEquals(1f, label(home), 0f);
    }
}
