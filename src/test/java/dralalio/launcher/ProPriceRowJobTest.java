package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.DetailRowHolder;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.OfferResult;
import app.launcher.RemoteConfig;
import app.launcher.RemoteConfigImpl;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;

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
 * Pro, job 1 (the price row): where the fetched remote config gives this version a longer life (the expiry check,
 * LauncherPromptManager.shouldUpdate, reads it), the Pro screen's state is the store's offer, and its price row
 * (DetailRowHolder) shows the monthly and yearly prices; a tap on the yearly one asks the launcher's server
 * (check-sku) and opens the store's purchase flow, which nobody pays: Pro stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProPriceRowJobTest {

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

    private static String sub(String id, String period, String price) {
        return "{\"productId\":\"" + id + "\",\"subscriptionOfferDetails\":[{\"basePlanId\":\"b\",\"offerIdToken\":\""
                + id + "-base\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":1000000,\"formattedPrice\":\""
                + price + "\",\"billingPeriod\":\"" + period + "\",\"billingCycleCount\":0}]}]}";
    }

    @Test
    public void thePriceRowShowsTheStoresPricesAndBuysNothingUnpaid() throws Exception {
        PlayStoreStandIn.addProduct(sub("13.sub.pro.monthly", "P1M", "€2.99"));
        PlayStoreStandIn.addProduct(sub("11.sub.pro.yearly", "P1Y", "€29.99"));
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        // the fetched remote config: this version lives a hundred years
        ((RemoteConfigImpl) KoinContainer.get().rootScope.get(null, ClassKeys.of(RemoteConfig.class), null))
                .update(Collections.singletonMap("app_version_expiration_length", 100L * 365 * 24 * 60 * 60 * 1000));
        Shadows.shadowOf(settings.getPackageManager())
                .setInstallSourceInfo(settings.getPackageName(), "com.android.vending", "com.android.vending");
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();

        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        for (int i = 0; i < 10 && screen.priceRow == null; i++) {
            Jobs.settle();
        }
        assertTrue("state: " + screen.getViewModel().getState(), screen.getViewModel().getState() instanceof OfferResult);
        DetailRowHolder row = screen.priceRow;
        assertNotNull("no price row", row);
        assertEquals("€2.99", row.firstButton.getText().toString());
        assertEquals("€29.99", row.secondButton.getText().toString());
        assertEquals(View.VISIBLE, row.secondButton.getVisibility());

        row.secondButton.performClick();
        for (int i = 0; i < 10 && backend.received("check-sku").isEmpty(); i++) {
            Jobs.settle();
        }
        Jobs.settle();
        assertTrue(backend.received("check-sku").get(0).body.contains("11.sub.pro.yearly"));
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("an unpaid purchase granted Pro", flags.isPremium());
    }
}
