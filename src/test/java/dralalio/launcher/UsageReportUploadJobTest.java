package dralalio.launcher;

import static org.junit.Assert.assertEquals;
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

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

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
@Config(application = UsageReportUploadJobTest.TestWorkApplication.class, qualifiers = "h1000dp")
public class UsageReportUploadJobTest {
    /**
     * The onboarded launcher, its WorkManager the test one (work-testing): made before the Application's onCreate,
     * as the launcher makes its own on first use (LauncherApplication is the Configuration.Provider), so the work the
     * launcher queues runs when the test driver says its constraints and delays are met.
     */
    public static class TestWorkApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            // the remote config the launcher kept from its last fetch: usage report uploads are allowed
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.remote_config.allow_usage_report_upload", true).commit();
            WorkManagerTestInitHelper.initializeTestWorkManager(this,
                    new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
            super.onCreate();
        }
    }

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    static final String APP = "com.example.notes";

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

    @Test
    public void usageReportReachesTheServer() {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        online();
        org.robolectric.android.controller.ActivityController<dralalio.launcher.ui.HomeActivity> home = Jobs.startHome();
        SettingsActivity settings = Jobs.openSettings(home);
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.analytics));
        Jobs.settle();
        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false));
        // the error and usage reports (the analytics consent the upload asks first), then the usage reports
        Jobs.tap(page, settings.getString(R.string.share_error_and_usage_reports));
        Jobs.settle();
        Jobs.tap(page, settings.getString(R.string.digital_wellbeing_initiative));
        Jobs.settle();
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ANALYTICS", false));
        assertTrue(prefs.getBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", false));

        // back home, the app is launched from the all-apps list: the usage the report is built from
        settings.finish();
        home.restart().resume();
        Jobs.settle();
        Jobs.tap(Jobs.openAllApps(home.get()), APP);
        assertEquals(APP, org.robolectric.Shadows.shadowOf(application).getNextStartedActivity().getComponent().getPackageName());
        Jobs.settle();
        assertTrue(backend.received("usage-report").isEmpty());

        // the weekly upload and the one-off one are queued, waiting for the network: the device is online, the week is up
        WorkManager work = WorkManager.getInstance(application);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(application);
        List<WorkInfo> weekly = uniqueWork(work, "UsageReportUploadWork.Weekly");
        List<WorkInfo> now = uniqueWork(work, "UsageReportUploadWork.OneTime");
        assertEquals(1, weekly.size());
        assertEquals(1, now.size());
        assertEquals(WorkInfo.State.ENQUEUED, now.get(0).getState());
        driver.setAllConstraintsMet(now.get(0).getId());

        List<BackendServer.Received> reports = backend.received("usage-report");
        for (int i = 0; i < 20 && reports.isEmpty(); i++) {
            Jobs.settle();
            reports = backend.received("usage-report");
        }
        assertEquals(1, reports.size());
        String usageId = new UsageIdPrefs(prefs).getUsageId().toString();
        String report = reports.get(0).body;
        assertEquals("POST", reports.get(0).method);
        assertEquals("/usage-report", reports.get(0).path);
        assertTrue(report, report.contains("\"usageId\":\"" + usageId + "\""));
        assertTrue(report, report.contains("\"launches\":[{\"packageName\":\"" + APP + "\""));
        assertEquals(WorkInfo.State.SUCCEEDED, uniqueWork(work, "UsageReportUploadWork.OneTime").get(0).getState());

        // a week on, the weekly upload posts the next report
        Jobs.settle();
        driver.setAllConstraintsMet(weekly.get(0).getId());
        driver.setPeriodDelayMet(weekly.get(0).getId());
        for (int i = 0; i < 20 && reports.size() < 2; i++) {
            Jobs.settle();
            reports = backend.received("usage-report");
        }
        assertEquals(2, reports.size());
        assertTrue(reports.get(1).body, reports.get(1).body.contains("\"usageId\":\"" + usageId + "\""));
    }

    private static List<WorkInfo> uniqueWork(WorkManager work, String name) {
        try {
            return work.getWorkInfosForUniqueWork(name).get();
        } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
