package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.launcher.LockState;
import app.launcher.ProPurchased;
import app.launcher.PurchaseProScreen;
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
 * Pro, the page switch (updatePurchaseState): the Pro screen picks its page by the purchase status under its lock.
 * Without a purchase it shows the offer page (the feature list) once the status is known; once the test's own
 * purchase in the Play store's stand-in is taken in, the offer page leaves and the unlocked page takes its place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProPageSwitchJobTest {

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
    public void withoutAPurchaseTheOfferPageShows() throws Exception {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertNotNull("the Pro row started nothing", started);
        ActivityController<PurchaseProActivity> controller =
                Robolectric.buildActivity(PurchaseProActivity.class, started).create().start();
        PurchaseProActivity screen = controller.get();
        assertEquals(LockState.NONE, screen.lockState);
        assertNull(screen.getPage());
        controller.resume().visible();
        Jobs.settle();
        Jobs.settle();

        assertEquals(LockState.LOCKED, screen.lockState);
        assertTrue("the offer page did not show", screen.getPage() instanceof PurchaseProScreen);
        assertEquals(View.GONE, screen.getLoadingView().getVisibility());
        assertNotNull("the feature list is not on screen", screen.findViewById(R.id.rubber_band_layout));
        assertNull(screen.findViewById(R.id.thank_you_text_view));
    }

    @Test
    public void aTakenInPurchaseSwapsTheOfferPageForTheUnlockedPage() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        ActivityController<PurchaseProActivity> pro = Jobs.openProAndAwaitPurchase(settings);

        // Shown again with Pro owned: the status is ProPurchased and the page switch shows the unlocked page
        pro.pause().resume().visible();
        Jobs.settle();
        Jobs.settle();

        PurchaseProActivity screen = pro.get();
        assertEquals(ProPurchased.INSTANCE, screen.lastPurchaseStatus);
        assertEquals(LockState.UNLOCKED, screen.lockState);
        assertTrue("the unlocked page did not show", screen.getPage() instanceof launcher.UnlockedPresenter);
        assertNull("the offer page is still on screen", screen.findViewById(R.id.rubber_band_layout));
        View thanks = screen.findViewById(R.id.thank_you_text_view);
        assertNotNull(thanks);
        assertEquals(View.VISIBLE, thanks.getVisibility());
    }
}
