package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Pro, a purchase the account does not take: the test marks lifetime Pro bought in the Play store's stand-in, but the
 * launcher's server can't be reached (the backend stand-in is stopped), so the purchase verification (CacheScope)
 * stands failed. The Pro screen then shows the desync dialog (NoProAccessDialog): no Pro access via the account but
 * purchased according to Google Play; its "Contact support" writes the support mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProDesyncDialogJobTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void pointAtStoppedBackend() throws Exception {
        BackendServer backend = BackendServer.start(data.getRoot().toPath(), 0);
        String address = backend.address();
        backend.stop();
        System.setProperty(ServerAddress.PROPERTY, address);
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        PlayStoreStandIn.reset();
    }

    @Test
    public void unverifiedPurchaseShowsTheDesyncDialog() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        for (int i = 0; i < 20 && screen.desyncDialog == null; i++) {
            Jobs.settle();
        }
        assertNotNull("no desync dialog: " + Jobs.texts(screen.getWindow().getDecorView()), screen.desyncDialog);
        assertTrue(String.join("\n", Jobs.texts(screen.getWindow().getDecorView()))
                .contains("No Pro access via Niagara ID but purchased according to Google Play"));

        Jobs.tap(screen.getWindow().getDecorView(), screen.getString(R.string.purchase_failed_button_contact));
        Intent mail = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertNotNull("the contact button wrote no mail", mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }
}
