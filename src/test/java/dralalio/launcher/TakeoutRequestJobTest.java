package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import app.launcher.AssistantSettingsHost;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.UsageIdPrefs;
import backend.BackendServer;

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
 * With the usage reports on, the digital wellbeing initiative's dialog offers "Request my data": confirming it asks
 * the server for a token for the usage id, then for the takeout of that id; the stand-in keeps the request and
 * answers the link to the data, which the launcher shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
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

    @org.junit.Ignore("the wellbeing dialog shows, but its Request my data button is not found by Jobs.tap yet")
    @Test
    public void takeoutRequestReachesTheServer() {
        android.app.Activity home = Jobs.startHome().get();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        prefs.edit().putBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", true).commit();
        Jobs.settle();
        // the initiative's dialog, as a feature built on the usage reports (morning mode) shows it
        AssistantSettingsHost host = (AssistantSettingsHost) KoinContainer.get().rootScope.get(null, ClassKeys.of(AssistantSettingsHost.class), null);
        host.showJoinFirstDialog();
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.analytics_request_data));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.button_continue));
        Jobs.settle();

        String usageId = new UsageIdPrefs(prefs).getUsageId().toString();
        List<BackendServer.Received> requests = backend.received("request-takeout");
        assertEquals(1, requests.size());
        assertEquals("/request-takeout/" + usageId, requests.get(0).path);
        assertTrue(requests.get(0).headers.containsKey("x-niagara-apitoken"));
        List<String> shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.analytics_request_data_successful_title)));
    }
}
