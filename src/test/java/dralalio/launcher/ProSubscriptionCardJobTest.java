package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * Pro, job 3 (the subscription card): a yearly subscription the test marks as bought in the Play store's stand-in is
 * taken in as the Pro screen opens (this version not expired: the kept remote config gives it a long life); the screen then shows the subscription's card (ManagedProfileBannerItem, a
 * SubscriptionRowItem: the subscription still renews through the store), whose Cancel subscription opens Google
 * Play's page of that subscription.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProSubscriptionCardJobTest.CurrentVersionApplication.class)
public class ProSubscriptionCardJobTest {
    /**
     * The onboarded launcher, with the remote config it kept from its last fetch giving this version a long life (the
     * server's app_version_expiration_length), so that its purchases are not blocked as an expired version's are.
     */
    public static class CurrentVersionApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putLong("dralalio.launcher.remote_config.app_version_expiration_length", 100L * 365 * 24 * 60 * 60 * 1000)
                    .commit();
            super.onCreate();
        }
    }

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
    public void subscribedAccountSeesItsSubscriptionCard() throws Exception {
        PlayStoreStandIn.markPurchased("11.sub.pro.yearly", true);
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        ActivityController<PurchaseProActivity> pro = Jobs.openProAndAwaitPurchase(settings);
        assertTrue("the subscription did not unlock Pro", flags.isPremium());

        pro.visible();
        pro.get().refresh();
        Jobs.settle();
        assertNotNull("no subscription card", pro.get().subscriptionRow);
        List<String> shown = Jobs.texts(pro.get().getWindow().getDecorView());
        String cancel = pro.get().getString(R.string.sub_button_cancel);
        assertTrue(shown.toString(), shown.contains(pro.get().getString(R.string.purchase_dialog_subscription)));
        assertTrue(shown.toString(), shown.contains(cancel));

        while (Shadows.shadowOf(settings.getApplication()).getNextStartedActivity() != null) {
            // what the screens started before
        }
        Jobs.tap(pro.get().getWindow().getDecorView(), cancel);
        Jobs.settle();
        Intent page = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertNotNull("Cancel subscription opened nothing", page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=11.sub.pro.yearly&package=dralalio.launcher",
                page.getData().toString());
    }
}
