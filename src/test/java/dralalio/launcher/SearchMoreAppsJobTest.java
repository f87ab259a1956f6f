package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A typed query that finds nothing: the search screen shows the first commit's "Search more apps" row
 * (SearchMoreAppsBinding), whose tap searches the app store for the query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchMoreAppsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void queryWithoutResultsOffersTheAppStoreSearch() {
        Application application = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        LauncherStartTest.installApp(application, "com.example.notes");
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("podcast");
        Jobs.settle();

        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list));
        String label = application.getString(R.string.search_more_apps);
        assertEquals(Collections.singletonList(label), rows);

        Shadows.shadowOf(application).clearNextStartedActivities();
        Jobs.tap(list, label);
        Jobs.settle();
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://search?q=podcast", started.getDataString());
    }
}
