package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.ThemedDrawable;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase screen's account row (PurchaseSignInHandler): with no address signed in it shows the default
 * picture on a plate and "Sign in", which asks for the e-mail address to send the sign-in link to; Pro stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProAccountRowJobTest {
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
    public void proScreenAccountRowAsksToSignIn() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PurchaseProActivity> controller =
                Robolectric.buildActivity(PurchaseProActivity.class, started).create().start().resume().visible();
        Jobs.settle();
        PurchaseProActivity screen = controller.get();

        // the account row: the default picture on a plate and "Sign in"
        ViewGroup row = (ViewGroup) screen.accountRow;
        assertNotNull(row);
        assertTrue(((ImageView) row.getChildAt(0)).getDrawable() instanceof ThemedDrawable);
        assertTrue(Jobs.texts(row).toString(), Jobs.texts(row).contains(screen.getString(R.string.account_sign_in)));

        // "Sign in" asks for the address
        Jobs.tap(row, screen.getString(R.string.account_sign_in));
        Jobs.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no prompt", dialog);
        assertTrue(dialog.isShowing());
        assertTrue(Jobs.texts(dialog.getWindow().getDecorView()).toString(),
                Jobs.texts(dialog.getWindow().getDecorView()).contains(screen.getString(R.string.account_please_enter_email)));

        // the address typed and OK: the sign-in request goes to the stand-in, which mails the link
        View decor = dialog.getWindow().getDecorView();
        Jobs.findEditText(decor).setText("ann@example.com");
        Jobs.tap(decor, screen.getString(R.string.button_okay));
        Jobs.settle();
        List<BackendServer.Received> mails = backend.received("email-sign-in-link");
        assertEquals(1, mails.size());
        assertTrue(mails.get(0).body, mails.get(0).body.contains("ann@example.com"));

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse(flags.isPremium());
    }
}
