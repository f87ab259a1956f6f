package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import java.util.List;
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
 * Icons (IconPackLoader): the look screen's Icon pack picker lists the launcher's own Anycons styles after the
 * installed packs; with Pro, a picked style (Texture) becomes the pack in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AnyconsStylePackJobTest {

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
    public void pickedStyleIsThePackInUse() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<SettingsActivity> controller = Jobs.settingsOf(Jobs.startHome());
        Jobs.openProAndAwaitPurchase(controller.get()).pause().stop().destroy();
        SettingsActivity settings = controller.get();

        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_icon_pack));
        Jobs.settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(picker);
        assertTrue(shown.toString(), shown.containsAll(List.of("Material You", "Sticker", "Marble",
                "Outline", "Filled", "Texture")));

        Jobs.tap(picker, "Texture");
        Jobs.settle();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals("~nld.texture", prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));
    }
}
