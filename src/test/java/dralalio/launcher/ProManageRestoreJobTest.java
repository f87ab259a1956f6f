package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pro, job 3 (manage subscription and restore purchases): a yearly subscription the test marks as bought in the Play
 * store's stand-in is taken in as the Pro screen opens; the launcher's purchase dialog (its niagara://new-year link,
 * PurchaseCoroutine, FeatureFlagsImpl.showPurchaseDialog) tells the subscription and its order; Manage opens Google
 * Play's page of that subscription (ManageSubscriptionCoroutine); Restore purchases files the store's purchase
 * history (PurchaseSyncManager's history sync): a purchase the launcher had no record of is listed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProManageRestoreJobTest {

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
    public void purchaseDialogManagesTheSubscriptionAndRestoresPurchases() throws Exception {
        PlayStoreStandIn.markPurchased("11.sub.pro.yearly", true);
        ActivityController<HomeActivity> home = Jobs.startHome();
        SettingsActivity settings = Jobs.openSettings(home);
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        Jobs.openProAndAwaitPurchase(settings);
        assertTrue("the subscription did not unlock Pro", flags.isPremium());

        // The purchase dialog: the subscription, its order, Manage and Restore purchases
        String shown = openPurchaseDialog(home);
        assertTrue(shown, shown.contains("GPA.0000-1"));
        assertFalse(shown, shown.contains(home.get().getString(R.string.purchase_dialog_none)));
        while (Shadows.shadowOf(home.get().getApplication()).getNextStartedActivity() != null) {
            // what the screens started before
        }
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.get().getString(R.string.purchase_manage));
        Jobs.settle();
        Intent manage = Shadows.shadowOf(home.get().getApplication()).getNextStartedActivity();
        assertNotNull("Manage opened nothing", manage);
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=11.sub.pro.yearly&package=dralalio.launcher",
                manage.getData().toString());

        // A purchase the launcher has no record of (bought elsewhere): Restore purchases files the store's history
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        shown = openPurchaseDialog(home);
        assertFalse(shown, shown.contains("12.iap.pro.lifetime"));
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.get().getString(R.string.purchase_dialog_restore));
        Jobs.settle();
        shown = openPurchaseDialog(home);
        assertTrue("not restored: " + shown, shown.contains("12.iap.pro.lifetime"));
    }

    /** Opens the launcher's niagara://new-year link on the home screen and returns the purchase dialog's texts. */
    private static String openPurchaseDialog(ActivityController<HomeActivity> home) {
        Dialog before = ShadowDialog.getLatestDialog();
        if (before != null && before.isShowing()) {
            before.dismiss();
        }
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://new-year")));
        Jobs.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no purchase dialog", dialog);
        assertTrue("no purchase dialog", dialog.isShowing());
        List<String> texts = Jobs.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(home.get().getString(R.string.purchase_dialog_restore)));
        return texts.toString();
    }
}
