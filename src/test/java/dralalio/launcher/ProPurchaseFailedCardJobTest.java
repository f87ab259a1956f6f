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
import java.util.List;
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
 * Pro, job 2 (a purchase that does not go through): the test marks lifetime Pro bought in the Play store's stand-in
 * while the launcher's server can't be reached (the backend stand-in is stopped), so the purchase's verification
 * (CacheScope) fails and stands failed; the Pro screen shows its failure card (PurchaseFailedView): the purchase was
 * not completed (Google Play refunds it), with Retry and Contact support, which writes the support mail with the
 * error's details. Pro stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProPurchaseFailedCardJobTest {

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
    public void failedVerificationShowsTheFailureCard() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        for (int i = 0; i < 20 && screen.failureCard == null; i++) {
            Jobs.settle();
        }
        assertNotNull("no failure card: " + Jobs.texts(screen.getWindow().getDecorView()), screen.failureCard);
        List<String> shown = Jobs.texts(screen.failureCard.view);
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.purchase_not_completed)));
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.purchase_failed_button_retry)));
        assertTrue(shown.toString(), String.join("\n", shown).contains(screen.getString(R.string.purchase_not_completed_refund)));

        Jobs.tap(screen.failureCard.view, screen.getString(R.string.purchase_failed_button_contact));
        Intent mail = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertNotNull("Contact support wrote no mail", mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("GPA.0000-1"));
    }
}
