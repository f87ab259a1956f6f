package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.ErrorBannerView;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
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
 * Pro, job 1 without prices: the Play store's stand-in sells nothing (billing unavailable), so the Pro screen's
 * offers (OffersLoader) load none; the screen shows its error banner (ErrorBannerView), which on this device without
 * Google Play services says so, and its "learn more" opens the help on Pro without them. Pro stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProOffersErrorJobTest {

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
    public void withoutPricesTheProScreenShowsItsErrorBanner() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        // The launcher was installed from the Play Store, so its prices are the store's
        Shadows.shadowOf(settings.getPackageManager())
                .setInstallSourceInfo(settings.getPackageName(), "com.android.vending", "com.android.vending");
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();

        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        Jobs.settle();
        ErrorBannerView banner = screen.errorBanner;
        assertNotNull("no error banner: " + Jobs.texts(screen.getWindow().getDecorView()), banner);
        assertTrue(Jobs.texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.error_no_play_services)));
        assertEquals(View.VISIBLE, banner.actionView.getVisibility());

        banner.actionView.performClick();
        Intent opened = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://help.example/article/82-pro-without-google-services"), opened.getData());

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("the screen granted Pro", flags.isPremium());
    }
}
