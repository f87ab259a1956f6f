package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.view.View;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Icons: before an Anycons style (an online pack) becomes the pack in use, the launcher asks its server whether it
 * answers (ServiceLocator.isServerUnreachable: ServerStatusChecker's GET of the server's root, whose answer
 * ResponseHandler.handleResponse waits for). With the server gone, a pick of Texture is not taken; with it back, the
 * server receives that request and Texture becomes the pack in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ServerCheckJobTest {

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
        PlayStoreStandIn.reset();
        backend.stop();
    }

    @Test
    public void onlinePackWaitsForTheServer() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<SettingsActivity> controller = Jobs.settingsOf(Jobs.startHome());
        Jobs.openProAndAwaitPurchase(controller.get()).pause().stop().destroy();
        SettingsActivity settings = controller.get();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);

        UsageReportUploadJobTest.online();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        String before = prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null);

        int port = java.net.URI.create(backend.address()).getPort();
        backend.stop();
        pickStyle(settings, "Texture");
        assertEquals(before, prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));

        backend = BackendServer.start(data.getRoot().toPath(), port);
        pickStyle(settings, "Texture");
        assertFalse(backend.received("").isEmpty());
        assertEquals("~nld.texture", prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));
    }

    private static void pickStyle(SettingsActivity settings, String style) {
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_icon_pack));
        Jobs.settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(picker, style);
        Jobs.settle();
    }
}
