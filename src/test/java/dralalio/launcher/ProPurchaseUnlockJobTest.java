package dralalio.launcher;

import static org.junit.Assert.assertTrue;


import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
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
import org.robolectric.annotation.Config;

/**
 * Pro, job 4: a purchase of lifetime Pro that the test's own call marks as bought in the Play store's stand-in is
 * taken in by the launcher's own path once the Pro screen opens (Play billing's gateway connects and reloads the
 * store's purchases, PurchaseSyncManager files them, the purchase verification, CacheScope, checks the purchase and
 * acknowledges it to the store): Pro is unlocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProPurchaseUnlockJobTest {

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
    public void markedPurchaseIsAcknowledgedAndUnlocksPro() throws Exception {
        String token = PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);

        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);

        Jobs.openProAndAwaitPurchase(settings);
        assertTrue("the purchase was not acknowledged", PlayStoreStandIn.isAcknowledged(token));
        assertTrue("the acknowledged purchase did not unlock Pro", flags.isPremium());
    }
}
