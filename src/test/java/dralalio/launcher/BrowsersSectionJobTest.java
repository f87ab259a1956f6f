package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The one app category the first commit builds for a list of apps: BrowsersCategory's "Browsers" section of the
 * launcher button's action picker, where the installed Google search app is listed under its own header (the code
 * lists it with the browsers without a browser flag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = NiagaraButtonJobTest.MainActivityLauncherApps.class)
public class BrowsersSectionJobTest {
    static final String SEARCH = "com.google.android.googlequicksearchbox";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void buttonsActionPickerListsTheBrowsersUnderTheirHeader() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, SEARCH);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        FloatingActionButton button = activity.findViewById(R.id.home_fab);
        // no app set for the button's tap: a long press opens its action picker
        assertTrue(button.performLongClick());
        Jobs.settle();

        List<String> texts = Jobs.texts((ViewGroup) activity.findViewById(R.id.home_list));
        int header = texts.indexOf(activity.getString(R.string.category_browsers));
        assertTrue(String.valueOf(texts), header >= 0);
        int search = texts.indexOf(SEARCH);
        assertTrue(String.valueOf(texts), search > header);
    }
}
