package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.launcher.ClassKeys;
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
 * Pro, job 3 (the help links): the Pro screen's feature list (PurchaseProScreen) ends with its "learn more"
 * buttons; "All Pro features" opens the launcher's help on Pro's features in the app that views it. The screen
 * grants nothing on the way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProHelpLinksJobTest {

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
    public void allFeaturesButtonOpensTheHelpOnPro() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        // The launcher was installed from the Play Store
        Shadows.shadowOf(settings.getPackageManager())
                .setInstallSourceInfo(settings.getPackageName(), "com.android.vending", "com.android.vending");
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();

        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class, started).setup().get();
        Jobs.settle();
        String button = screen.getString(R.string.purchase_pro_button_all_features);
        assertTrue("the feature list: " + Jobs.texts(screen.getWindow().getDecorView()),
                Jobs.texts(screen.getWindow().getDecorView()).contains(button));

        Jobs.tap(screen.getWindow().getDecorView(), button);
        Intent opened = Shadows.shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://help.launcher.example/search?query=Pro%20features"), opened.getData());

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("the screen granted Pro", flags.isPremium());
    }
}
