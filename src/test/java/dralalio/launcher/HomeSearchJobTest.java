package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Searching from the home screen: a query typed in the search toolbar opens the search screen with the matching apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HomeSearchJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedQueryShowsTheMatchingApps() {
        Application application = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"calculator", "calendar", "camera"}) {
            LauncherStartTest.installApp(application, "com.example." + name);
        }
        // the search toolbar setting, on
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle(); // the installed apps go into the launcher's model (off the main thread)

        EditText field = activity.findViewById(R.id.toolbar_text);
        assertTrue(field.isShown());
        field.requestFocus();
        field.setText("calc");
        settle();

        assertEquals(app.launcher.FolderDestination.SEARCH, activity.getAppRegistry().getTransitionConfig());
        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null) {
                rows.add(header.getText().toString());
            }
        }
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).toLowerCase().contains("calculator"));
    }

    /** Lets the work on the background dispatchers finish and runs what it posts to the main thread. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
