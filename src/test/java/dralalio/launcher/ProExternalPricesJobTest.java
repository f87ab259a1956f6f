package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.ProductPlan;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Pro, job 1 for the external (web) checkout: with the external purchase preferred, the Pro screen's offers are the
 * launcher server's pricing overview (PricingOverviewFetcher, "external-purchases/pricing" on the backend stand-in,
 * priced by the test's pricing.json), asked in the account's name with the locale's query; Pro stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProExternalPricesJobTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        Path pricing = data.getRoot().toPath().resolve("external-purchases");
        Files.createDirectories(pricing);
        Files.writeString(pricing.resolve("pricing.json"), "{\"overview\":{\"offers\":["
                + "{\"plan\":\"yearly\",\"productId\":\"web.pro.yearly\",\"price\":\"€24.99\",\"trialDays\":7},"
                + "{\"plan\":\"lifetime\",\"productId\":\"web.pro.lifetime\",\"price\":\"€49.99\"}]}}");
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
    public void theExternalOffersArePricedByTheServersOverview() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        // The launcher was installed from outside the Play Store, and its user prefers the external purchase
        Shadows.shadowOf(settings.getPackageManager())
                .setInstallSourceInfo(settings.getPackageName(), "com.example.web", "com.example.web");
        settings.getSharedPreferences(settings.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", true).commit();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();

        ActivityController<PurchaseProActivity> controller =
                Robolectric.buildActivity(PurchaseProActivity.class, started).setup();
        PurchaseProActivity screen = controller.get();
        for (int i = 0; i < 10 && screen.getViewModel().getSkeletonLoader() == null; i++) {
            Jobs.settle();
        }

        ProductPlan plan = screen.getViewModel().getSkeletonLoader();
        assertNotNull("no external offers loaded", plan);
        assertEquals("€24.99", plan.yearly.base.getFormattedPrice());
        assertEquals("€49.99", plan.lifetime.base.getFormattedPrice());
        // The overview was asked for with the locale and the account in its query, in the account's name
        BackendServer.Received asked = backend.received("external-purchases").get(0);
        assertTrue(asked.query, asked.query.contains("locale="));
        assertTrue(asked.query, asked.query.contains("accountId="));

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("the prices granted Pro", flags.isPremium());
    }
}
