package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        // the contact source lists no contacts (this device has none) rather than its permission prompt
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        for (String name : new String[]{"calculator", "calendar", "camera"}) {
            LauncherStartTest.installApp(application, "com.example." + name);
        }
        // the search toolbar setting, on
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get(); // the installed apps go into the launcher's model (off the main thread)

        EditText field = activity.findViewById(R.id.toolbar_text);
        assertTrue(field.isShown());
        field.requestFocus();
        field.setText("calc");
        Jobs.settle();

        assertEquals(app.launcher.FolderDestination.SEARCH, activity.getAppRegistry().getTransitionConfig());
        ViewGroup list = activity.findViewById(R.id.home_list);
        List<String> rows = new ArrayList<>();
        // the model loads the installed apps off the main thread: a loaded machine takes longer
        for (int wait = 0; wait < 10 && rows.isEmpty(); wait++) {
            if (wait > 0) {
                Jobs.settle();
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
                if (header != null) {
                    rows.add(header.getText().toString());
                }
            }
        }
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).toLowerCase().contains("calculator"));
    }

}
