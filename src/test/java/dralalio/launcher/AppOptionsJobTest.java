package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * A long press on an app's row in the all-apps list opens the app's options sheet (its label and its
 * options), whose App info opens the system's details page of the app (LauncherApps.startAppDetailsActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = AppOptionsJobTest.DetailsLauncherApps.class)
public class AppOptionsJobTest {
    static final String PKG = "com.example.notes";

    /** Robolectric's LauncherApps has no app details page to open: this one records the component asked for. */
    @Implements(LauncherApps.class)
    public static class DetailsLauncherApps extends ShadowLauncherApps {
        static ComponentName detailsOf;

        @Implementation
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            detailsOf = component;
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void longPressOnAnAppRowOpensItsOptions() throws InterruptedException {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), PKG);
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        View appRow = Jobs.row(list, PKG);
        assertTrue(appRow.performLongClick());
        Jobs.settle();

        // The options sheet: the app's label as its title, its options listed under it
        TextView title = activity.findViewById(R.id.item_options_name);
        assertTrue(String.valueOf(title), title.getText().toString().toLowerCase().contains("notes"));
        ArrayList<View> appInfo = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(appInfo, activity.getString(R.string.app_options_info), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, appInfo.size());

        // App info (a tap on its row) opens the system's details page of the app
        assertTrue(((View) appInfo.get(0).getParent()).performClick());
        Jobs.settle();
        assertEquals(PKG, DetailsLauncherApps.detailsOf.getPackageName());
    }

}
