package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The search field's "." listing: a query that starts with a dot lists the apps by key prefix (the app source hands
 * it to AppsLoader, QueryAppsLambda) under the "All apps" row and, without Pro, the Pro row; a tap starts the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchDotListingJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void dotQueryListsAppsByKeyPrefix() {
        Application application = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        for (String name : new String[]{"camera", "notes"}) {
            LauncherStartTest.installApp(application, "com.example." + name);
        }
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText(".");
        Jobs.settle();

        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list));
        assertEquals(rows.toString(), 4, rows.size());
        assertEquals(application.getString(R.string.folder_destination_all_apps), rows.get(0));
        assertEquals(application.getString(R.string.pro_feature_discovered), rows.get(1));

        // a key prefix (a dot and the label without spaces, lower case) narrows the listing to the apps it starts
        field.setText(".com.example.cam");
        Jobs.settle();
        rows = Jobs.rows(list);
        assertEquals(rows.toString(), 3, rows.size());
        assertEquals("com.example.camera", rows.get(2));

        Shadows.shadowOf(application).clearNextStartedActivities();
        Jobs.tap(list, "com.example.camera");
        Jobs.settle();
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(new ComponentName("com.example.camera", "com.example.camera.Main"), started.getComponent());
    }
}
