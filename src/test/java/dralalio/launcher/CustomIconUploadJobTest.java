package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.niagarald.AlarmSyncable;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import com.android.billingclient.api.PlayStoreStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 5 of the icons, the custom icon upload: with the icon assistant on (Pro) and the analytics shared, the upload
 * ("/uploadiconsinternal" on the search key queues CustomIconUploadWork.OneTime) sends the icons the user picked
 * since the assistant was turned on, once six hours old, to the server (the stand-in keeps them), marks them
 * uploaded and ends well.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomIconUploadJobTest.IconUploadApplication.class, qualifiers = "h1000dp")
public class CustomIconUploadJobTest {
    static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The onboarded launcher whose user shares the analytics and usage reports; the remote config it kept allows
     * custom icon uploads. Its WorkManager is the test one.
     */
    public static class IconUploadApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.remote_config.allow_custom_icon_upload", true)
                    .putBoolean("dralalio.launcher.key.ANALYTICS", true)
                    .putBoolean("dralalio.launcher.key.ADVANCED_USAGE_ANALYTICS_ENABLED", true)
                    .putBoolean("KEY_TOOLBAR", true)
                    .commit();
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
        PlayStoreStandIn.reset();
        backend.stop();
    }

    @Test
    public void pickedIconsReachTheServer() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(application, APP);
        UsageReportUploadJobTest.online();
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        dralalio.launcher.settings.SettingsActivity settings = Jobs.openSettings(home);
        Jobs.openProAndAwaitPurchase(settings).pause().stop().destroy();
        settings.finish();
        home.restart().resume();
        Jobs.settle();
        // signed in ("/signin"): the account the upload is made in the name of
        HomeActivity activity = home.get();
        Jobs.command(activity, "/signin");
        AlarmSyncable account = (AlarmSyncable) app.launcher.KoinContainer.get().rootScope.get(null, app.launcher.ClassKeys.of(AlarmSyncable.class), null);
        assertNotNull(account.getAccount());
        // Pro now, the user turned the icon assistant on two days ago (what its switch, IconAssistantToggle, keeps)
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
                .putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis() - 2 * DAY)
                .commit();

        // a day ago the user picked a pack's icon for the app (its CustomIcon row, no pack in use)
        Database database = (Database) app.launcher.KoinContainer.get().rootScope.get(null, app.launcher.ClassKeys.of(Database.class), null);
        int itemId;
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query("SELECT id FROM App WHERE package_name = ?", new Object[] {APP})) {
            assertTrue(cursor.moveToFirst());
            itemId = cursor.getInt(0);
        }
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO CustomIcon (item_type, item_id, "
                + "icon_resource_name, icon_package_name, icon_class_name, source_ippn, launcher_ippn, flags, timestamp) "
                + "VALUES (0, ?, 'notes_icon', 'com.example.iconpack', NULL, 'com.example.iconpack', '', 0, ?)",
                new Object[] {itemId, System.currentTimeMillis() - DAY});

        Jobs.command(activity, "/uploadiconsinternal");
        List<BackendServer.Received> sent = backend.received("custom-icon-selections");
        for (int i = 0; i < 20 && sent.isEmpty(); i++) {
            Jobs.settle();
            sent = backend.received("custom-icon-selections");
        }
        List<WorkInfo> work = WorkManager.getInstance(application).getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get();
        assertEquals(work.toString(), 1, sent.size());
        String body = sent.get(0).body;
        assertEquals("POST", sent.get(0).method);
        assertTrue(body, body.contains("\"iconEntryName\":\"ComponentInfo{" + APP + "/" + APP + ".Main}\""));
        assertTrue(body, body.contains("\"resourceName\":\"notes_icon\""));
        assertTrue(body, body.contains("\"sourceIPPN\":\"com.example.iconpack\""));
        assertEquals("Bearer " + account.getToken(), sent.get(0).headers.get("authorization"));

        // the pick is marked uploaded, and the work ended well
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query("SELECT flags FROM CustomIcon WHERE item_id = ?", new Object[] {itemId})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(2, cursor.getInt(0) & 2);
        }
        work = WorkManager.getInstance(application).getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get();
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }
}
