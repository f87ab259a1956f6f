package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import java.text.DateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Pro, job 4 (the unlocked page): once the test's own purchase in the Play store's stand-in is taken in and Pro is
 * unlocked, the Pro screen shown again is the unlocked page (launcher.UnlockedPresenter): the Pro card lands, and
 * member since (the date of the first purchase on record), Discover features, Manage purchase and the thank you fade in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProUnlockedPageJobTest {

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
    public void unlockedPageThanksTheProUser() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        ActivityController<PurchaseProActivity> pro = Jobs.openProAndAwaitPurchase(settings);

        // The user leaves the screen and comes back to it: it shows the unlocked page
        pro.pause().resume().visible();
        Jobs.settle();

        View page = pro.get().findViewById(R.id.thank_you_text_view);
        assertNotNull("the unlocked page did not show", page);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1f, page.getAlpha(), 0.01f);
        TextView since = pro.get().findViewById(R.id.member_since_date_text_view);
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(new Date()), since.getText().toString());
        assertEquals(1f, since.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, pro.get().findViewById(R.id.card_view).getVisibility());
    }
}
