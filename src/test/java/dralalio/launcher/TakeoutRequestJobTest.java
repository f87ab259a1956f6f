package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.UsageIdPrefs;
import backend.BackendServer;
import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * With the usage reports on (Advanced > Analytics), the digital wellbeing initiative's dialog (the home screen's
 * wellbeing research card, "More") offers "Request my data": confirming its sheet ("Continue") asks the server for a
 * token for the usage id, then for the takeout of that id; the stand-in keeps the request and answers the link to
 * the data, which the launcher shows ("Your data is ready", "Open link").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TakeoutRequestJobTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        backend.stop();
    }

    /**
     * The onboarded launcher whose kept remote config (from its last fetch) allows the wellbeing research card: the
     * home screen's tip "Help digital wellbeing research…", whose "More" opens the initiative's dialog.
     */
    public static class WellbeingCardApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.remote_config.allow_wellbeing_opt_in_prompt", true).commit();
            super.onCreate();
        }
    }

    @Test
    @Config(application = WellbeingCardApplication.class)
    public void takeoutRequestReachesTheServer() {
        org.robolectric.android.controller.ActivityController<dralalio.launcher.ui.HomeActivity> home = Jobs.startHome();
        // Advanced > Analytics: the usage reports (the digital wellbeing initiative) on
        org.robolectric.android.controller.ActivityController<SettingsActivity> settingsController = Jobs.settingsOf(home);
        SettingsActivity settings = settingsController.get();
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.analytics));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.digital_wellbeing_initiative));
        Jobs.settle();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false));
        // back, back, back: the page closes, settings goes, the home screen shows again
        for (int i = 0; i < 5 && !settings.isFinishing(); i++) {
            settings.onBackPressed();
            Jobs.settle();
        }
        assertTrue(settings.isFinishing());
        settingsController.pause().stop().destroy();
        home.restart().resume();
        Jobs.settle();

        // back home, the wellbeing research card's "More": the initiative's dialog, which offers "Request my data"
        android.app.Activity activity = home.get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        Jobs.tap(Jobs.row(list, activity.getString(R.string.wellbeing_research_opt_in)), activity.getString(R.string.button_more));
        Jobs.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(dialog).toString(), Jobs.texts(dialog).contains(activity.getString(R.string.digital_wellbeing_initiative)));
        Jobs.tap(dialog, activity.getString(R.string.analytics_request_data));
        Jobs.settle();
        // the request's sheet (a bottom sheet in the home activity's own view tree, no Android dialog): "Continue"
        View window = activity.getWindow().getDecorView();
        assertTrue(Jobs.texts(window).toString(), Jobs.texts(window).contains(activity.getString(R.string.button_continue)));
        assertTrue(backend.received("request-takeout").isEmpty());
        Jobs.tap(window, activity.getString(R.string.button_continue));
        Jobs.settle();

        String usageId = new UsageIdPrefs(prefs).getUsageId().toString();
        List<BackendServer.Received> requests = backend.received("request-takeout");
        assertEquals(1, requests.size());
        assertEquals("/request-takeout/" + usageId, requests.get(0).path);
        assertTrue(requests.get(0).headers.containsKey("x-niagara-apitoken"));
        // the answer's sheet: the data is ready, its link to open
        List<String> shown = Jobs.texts(window);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.analytics_request_data_successful_title)));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.button_open_link)));
    }
}
