package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dralalio.launcher.ui.HomeActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Job 1 of the search: a query typed in the home screen's search field lists the matching apps as the first
 * commit's search ranks them (SearchPresenter, SuggestionLoader's app source, ItemLoader), the first one marked as
 * the search key's; the keyboard's search key starts that first result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchAppsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedQueryListsRankedAppsAndTheSearchKeyStartsTheFirst() {
        Application application = RuntimeEnvironment.getApplication();
        // the contact source lists no contacts (this device has none) rather than its permission prompt
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        for (String name : new String[]{"camera", "calendar", "calculator", "notes"}) {
            LauncherStartTest.installApp(application, "com.example." + name);
        }
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("cal");
        Jobs.settle();

        assertEquals(app.launcher.FolderDestination.SEARCH, activity.getAppRegistry().getTransitionConfig());
        assertTrue(activity.getAppRegistry().getCurrentScreen() instanceof app.launcher.SearchPresenter);
        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        System.out.println("rows: " + rows + " texts: " + Jobs.texts(list));
        assertEquals(2, rows.size());
        // the ranking: both match "cal" as fully at the same place, so the all-apps list's order holds
        assertTrue(rows.toString(), rows.get(0).toLowerCase().contains("calculator"));
        assertTrue(rows.toString(), rows.get(1).toLowerCase().contains("calendar"));
        // the first result carries the search key's hint
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains(application.getString(R.string.search_open_hotkey)));

        // the keyboard's search key starts the first result
        Shadows.shadowOf(application).clearNextStartedActivities();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(new ComponentName("com.example.calculator", "com.example.calculator.Main"), started.getComponent());
    }
}
