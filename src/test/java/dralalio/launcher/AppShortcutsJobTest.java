package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.FolderDestination;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Pinned shortcuts, job 2: an app publishes a shortcut (Robolectric's LauncherApps tells the launcher, as the system
 * does); the launcher lists it beside its app in the all-apps list, a tap starts it through LauncherApps, and its
 * options sheet's "Add to favorites" puts it among the favorites on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = AppShortcutsJobTest.StartedShortcuts.class)
public class AppShortcutsJobTest {
    static final String APP = "com.example.notes";
    static final String LABEL = "New note";

    /** {@link PinShortcutJobTest.PinnedShortcuts}, recording the shortcut LauncherApps is asked to start. */
    @Implements(LauncherApps.class)
    public static class StartedShortcuts extends PinShortcutJobTest.PinnedShortcuts {
        static String started;

        @Implementation
        protected void startShortcut(String packageName, String shortcutId, Rect sourceBounds, Bundle startActivityOptions, UserHandle user) {
            started = packageName + "/" + shortcutId;
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anAppsShortcutIsListedStartedAndAddedToTheFavorites() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        HomeActivity activity = Jobs.startHome().get();

        // the notes app publishes its "New note" shortcut: the all-apps list shows it beside the app
        ShortcutInfo shortcut = new ShortcutInfo.Builder(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return APP;
            }
        }, "new_note").setShortLabel(LABEL).setIntent(new Intent(Intent.ACTION_VIEW).setPackage(APP)).build();
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
        Jobs.settle();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(LABEL));

        // a tap starts it through LauncherApps
        Jobs.fingerTap(activity, Jobs.row(list, LABEL));
        Jobs.settle();
        assertEquals(APP + "/new_note", StartedShortcuts.started);

        // its options sheet: "Add to favorites"; back on the home screen it is among the favorites
        assertTrue(Jobs.row(list, LABEL).performLongClick());
        Jobs.settle();
        TextView title = activity.findViewById(R.id.item_options_name);
        assertEquals(LABEL, title.getText().toString());
        ArrayList<View> add = new ArrayList<>();
        activity.findViewById(R.id.item_options_list).findViewsWithText(add, activity.getString(R.string.app_options_favorite), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, add.size());
        assertTrue(((View) add.get(0).getParent()).performClick());
        Jobs.settle();
        activity.onBackPressed();
        Jobs.settle();
        assertEquals(FolderDestination.HOME, activity.getAppRegistry().getTransitionConfig());
        assertTrue(Jobs.rows(activity.findViewById(R.id.home_list)).toString(), Jobs.rows(activity.findViewById(R.id.home_list)).contains(LABEL));
    }
}
