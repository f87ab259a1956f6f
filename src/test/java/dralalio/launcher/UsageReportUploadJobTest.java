package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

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
 * Advanced, Analytics: turning the usage reports (the digital wellbeing initiative) on queues the weekly usage upload,
 * which posts the report built from the device's usage to the server: the stand-in on this machine keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class UsageReportUploadJobTest {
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

    /** The device is online: its network has the internet, and the network callbacks hear it as a device's do. */
    static void online() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        android.net.Network network = connectivity.getActiveNetwork();
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        for (android.net.ConnectivityManager.NetworkCallback callback : org.robolectric.Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    @org.junit.Ignore("the upload work is queued (ENQUEUED, network constraint) but WorkManager does not run it under Robolectric yet")
    @Test
    public void usageReportReachesTheServer() {
        online();
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.analytics));
        Jobs.settle();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false));
        Jobs.tap(page, settings.getString(R.string.digital_wellbeing_initiative));
        Jobs.settle();
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false));
        online();

        List<BackendServer.Received> reports = backend.received("usage-report");
        for (int i = 0; i < 20 && reports.isEmpty(); i++) {
            Jobs.settle();
            reports = backend.received("usage-report");
        }
        assertFalse("no usage report reached the stand-in", reports.isEmpty());
        String usageId = new UsageIdPrefs(prefs).getUsageId().toString();
        String report = reports.get(0).body;
        assertTrue(report, report.contains("\"usageId\":\"" + usageId + "\""));
        assertTrue(report, report.contains("\"launches\":["));
        assertTrue(reports.get(0).method.equals("POST"));
    }
}
