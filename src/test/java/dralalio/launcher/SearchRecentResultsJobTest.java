package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
 * Job 3 of the search: with nothing typed, the search screen lists the app installed in the last three days
 * (RecentlyInstalledLoader, "Recently installed") and the app launched from search more than once lately
 * (SearchSuggestionsLoader over UsageHistory, "Frequently searched"); Sesame's recent apps and app shortcuts
 * (RecentAppsCoroutine, SearchShortcutsContinuation) add none, as the Sesame integration is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchRecentResultsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void emptyQueryListsRecentlyInstalledAndFrequentlySearchedApps() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        long now = System.currentTimeMillis();
        String[] names = {"calculator", "notes", "newapp", "oldapp"};
        long[] ages = {90, 90, 1, 10};
        for (int i = 0; i < names.length; i++) {
            LauncherStartTest.installApp(application, "com.example." + names[i]);
            Shadows.shadowOf(application.getPackageManager()).getInternalMutablePackageInfo("com.example." + names[i])
                    .firstInstallTime = now - ages[i] * 24 * 3600 * 1000L;
        }
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        EditText field = activity.findViewById(R.id.toolbar_text);
        ViewGroup list = activity.findViewById(R.id.home_list);

        // the calculator is launched from search twice: its launches are stored as the search screen's
        for (int i = 0; i < 2; i++) {
            field.requestFocus();
            field.setText("calc");
            Jobs.settle();
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Jobs.settle();
        }

        field.requestFocus();
        field.setText("x");
        Jobs.settle();
        field.setText("");
        Jobs.settle();
        assertEquals(app.launcher.FolderDestination.SEARCH, activity.getAppRegistry().getTransitionConfig());
        List<String> rows = Jobs.rows(list);
        List<String> texts = Jobs.texts(list);
        System.out.println("rows: " + rows + " texts: " + texts);
        assertTrue(texts.toString(), texts.contains("com.example.newapp"));
        assertFalse(texts.toString(), texts.contains("com.example.oldapp"));
        assertFalse(texts.toString(), texts.contains("com.example.notes"));
        assertTrue(texts.toString(), texts.contains(application.getString(R.string.search_recently_installed)));
        assertTrue(texts.toString(), texts.contains("com.example.calculator"));
        assertTrue(texts.toString(), texts.contains(application.getString(R.string.search_frequently_searched)));
        assertEquals(rows.toString(), 2, rows.size());
    }

    /** Clearing the field with nothing recent to show: the last query's rows go. */
    @Test
    public void clearedQueryWithNothingRecentDropsTheQueryRows() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        LauncherStartTest.installApp(application, "org.mine.zebranotes");
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        EditText field = activity.findViewById(R.id.toolbar_text);
        ViewGroup list = activity.findViewById(R.id.home_list);

        for (String query : new String[] {"7*6-2", "zeb"}) {
            field.requestFocus();
            field.setText(query);
            Jobs.settle();
            assertFalse(Jobs.rows(list).toString(), Jobs.rows(list).isEmpty());
            field.setText("");
            Jobs.settle();
            assertTrue(Jobs.texts(list).toString(), Jobs.rows(list).isEmpty());
        }
    }
}
