package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.ProductPlan;
import app.launcher.BlockedResult;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Pro, job 1 (so far): the settings root's Pro row starts the purchase screen (PurchaseProActivity, declared in the
 * manifest), which shows its progress bar until its view model (PurchaseViewModel) has worked out its state; its
 * offers (OffersLoader; the launcher installed from the Play Store) are the Play store stand-in's products, priced from their details; this version's expiry
 * (the code's own check) blocks them, and the screen shows its feature list (PurchaseProScreen) locked; the unpaid
 * user stays without Pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProScreenOpenJobTest {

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
    public void settingsProRowOpensThePurchaseScreenWithTheStoresPrices() throws Exception {
        PlayStoreStandIn.addProduct("{\"productId\":\"11.sub.pro.yearly\",\"subscriptionOfferDetails\":[{"
                + "\"basePlanId\":\"yearly\",\"offerIdToken\":\"yearly-base\",\"offerTags\":[],\"pricingPhases\":["
                + "{\"priceAmountMicros\":29990000,\"formattedPrice\":\"€29.99\",\"billingPeriod\":\"P1Y\","
                + "\"billingCycleCount\":0}]}]}");
        PlayStoreStandIn.addProduct("{\"productId\":\"12.iap.pro.lifetime\",\"oneTimePurchaseOfferDetails\":"
                + "{\"priceAmountMicros\":59990000,\"formattedPrice\":\"€59.99\"}}");

        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        // The launcher was installed from the Play Store, so its purchase goes through Play billing
        org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(settings.getPackageManager());
        packages.setInstallSourceInfo(settings.getPackageName(), "com.android.vending", "com.android.vending");
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();

        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertNotNull("the Pro row started nothing", started);
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull("not declared", settings.getPackageManager().resolveActivity(started, 0));

        ActivityController<PurchaseProActivity> controller =
                Robolectric.buildActivity(PurchaseProActivity.class, started).create().start();
        PurchaseProActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.getLoadingView().getVisibility());
        controller.resume();
        for (int i = 0; i < 10 && screen.getViewModel().getSkeletonLoader() == null; i++) {
            Jobs.settle();
        }
        Jobs.settle();

        // The offer the screen holds: the store's products at the prices their details give (no monthly product)
        ProductPlan plan = screen.getViewModel().getSkeletonLoader();
        assertNotNull("no offers loaded", plan);
        assertEquals(null, plan.base);
        assertEquals("€29.99", plan.yearly.base.getFormattedPrice());
        assertEquals("€59.99", plan.lifetime.base.getFormattedPrice());
        assertEquals(View.GONE, screen.getLoadingView().getVisibility());
        // This build's version has expired by the code's own check (LauncherPromptManager.shouldUpdate, a date in
        // 2024): the screen's state is the blocked one, before any offer
        assertTrue("state: " + screen.getViewModel().getState(), screen.getViewModel().getState() instanceof BlockedResult);
        // Its feature list (PurchaseProScreen), locked: Pro's benefits, without the fair-price row
        controller.visible();
        Jobs.settle();
        java.util.List<String> shown = Jobs.texts(screen.getWindow().getDecorView());
        assertTrue("the feature list: " + shown, shown.contains(screen.getString(R.string.purchase_pro_benefit_calendar_and_weather)));
        assertTrue("the feature list: " + shown, shown.contains(screen.getString(R.string.purchase_pro_upcoming_title)));

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("opening the screen granted Pro", flags.isPremium());
    }
}
