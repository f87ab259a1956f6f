package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, Features, Hidden apps: its sheet lists the app hidden from the all-apps list; a tap on it shows the
 * app in the all-apps list again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class HiddenAppsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void hiddenAppsSheetUnhidesAnApp() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), HideAppJobTest.HIDDEN);
        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();
        assertTrue(Jobs.row(Jobs.openAllApps(activity), HideAppJobTest.HIDDEN).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        Jobs.tap(options, activity.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(options, activity.getString(R.string.app_options_app_list_blacklist_add));
        Jobs.settle();
        activity.findViewById(R.id.button_positive).performClick();
        Jobs.settle();

        SettingsActivity settings = Jobs.openSettings(home);
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.category_blacklist));
        Jobs.settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(sheet);
        String row = HideAppJobTest.HIDDEN + "\n" + settings.getString(R.string.app_options_blacklist_remove);
        assertTrue(shown.toString(), shown.contains(row));
        Jobs.tap(sheet, row);
        Jobs.settle();

        home.restart().resume();
        Jobs.settle();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(HideAppJobTest.HIDDEN));
    }
}
