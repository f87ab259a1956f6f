package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * An app's options sheet knows the screen it was opened from (its presenter, SyncCollector, takes a snapshot of
 * it): a most used app's sheet on the home screen offers "Remove from suggestions", which its sheet in the
 * all-apps list does not; once it is taken, the app leaves the most used apps on the home screen (also when they
 * are counted anew) and its sheet offers "Allow in suggestions" instead, which brings it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class,
        instrumentedPackages = {"app.launcher.AppActionHandler", "app.launcher.MostUsedAppsTask"})
public class SuggestionRemoveJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theHomeScreensSheetTakesAMostUsedAppOffTheSuggestions() {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        HomeActivity activity = Jobs.startHome().get();
        // three launches from the all-apps list, ten minutes apart, make it a most used app
        for (int i = 0; i < 3; i++) {
            Jobs.tap(Jobs.openAllApps(activity), APP);
            assertEquals(APP, Shadows.shadowOf(application).getNextStartedActivity().getComponent().getPackageName());
            Jobs.settle();
            activity.onBackPressed();
            Jobs.settle();
            ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        }
        String remove = activity.getString(R.string.app_options_suggestion_remove);

        // its sheet in the all-apps list: no such row; back closes the sheet, back again goes home
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        assertFalse(Jobs.texts(options).toString(), Jobs.texts(options).contains(remove));
        activity.onBackPressed();
        Jobs.settle();
        assertNull(activity.findViewById(R.id.item_options_list));
        activity.onBackPressed();
        Jobs.settle();

        // its sheet on the home screen offers it: taken, the app leaves the most used apps
        ViewGroup home = activity.findViewById(R.id.home_list);
        assertTrue(Jobs.rows(home).toString(), Jobs.rows(home).contains(APP));
        assertTrue(Jobs.row(home, APP).performLongClick());
        Jobs.settle();
        options = activity.findViewById(R.id.item_options_list);
        assertTrue(Jobs.texts(options).toString(), Jobs.texts(options).contains(remove));
        Jobs.tap(options, remove);
        Jobs.settle();
        if (activity.findViewById(R.id.item_options_list) != null) {
            activity.onBackPressed();
            Jobs.settle();
        }
        assertFalse(Jobs.rows(home).toString(), Jobs.rows(home).contains(APP));

        // taken off the suggestions, its sheet in the all-apps list offers to allow it again
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        options = activity.findViewById(R.id.item_options_list);
        String allow = activity.getString(R.string.app_options_suggestions_add);
        assertTrue(Jobs.texts(options).toString(), Jobs.texts(options).contains(allow));
        activity.onBackPressed();
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        assertFalse(Jobs.rows(home).toString(), Jobs.rows(home).contains(APP));

        // allowed again from its sheet in the all-apps list, it is among the most used apps again
        assertTrue(Jobs.row(Jobs.openAllApps(activity), APP).performLongClick());
        Jobs.settle();
        Jobs.tap(activity.findViewById(R.id.item_options_list), allow);
        Jobs.settle();
        if (activity.findViewById(R.id.item_options_list) != null) {
            activity.onBackPressed();
            Jobs.settle();
        }
        activity.onBackPressed();
        Jobs.settle();
        assertTrue(Jobs.rows(home).toString(), Jobs.rows(home).contains(APP));
    }
}
