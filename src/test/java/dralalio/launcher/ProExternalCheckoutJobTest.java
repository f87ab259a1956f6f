package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.BlockedResult;
import app.launcher.ClassKeys;
import app.launcher.CoroutineBuilders;
import app.launcher.EmailSignInFlow;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.PriceClickListener;
import app.launcher.PriceEntry2;
import app.launcher.ProductPlan;
import app.launcher.ServerAddress;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Pro, job 2 for the external (web) checkout: a tap on an external offer's price (the yearly plan's button, bound as the
 * price row binds it, PriceClickListener: this version's expiry keeps the row off the screen) runs the view model's
 * openExternalPurchaseAsync (ResolveLaunchCoroutine): with an anonymous account (no e-mail) the screen asks for
 * the address to sign in with and no checkout is asked for; once the e-mail's link signed the account in,
 * the checkout of the plan's offer is asked for in its name, the backend stand-in refuses it (unpaid) and the screen
 * shows the code's "The purchase was not completed."; Pro stays locked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProExternalCheckoutJobTest {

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
    public void anExternalPriceAsksForTheSignInThenOpensTheCheckoutForTheAccount() {
        // the home screen's search field, where "/signin" is typed below
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();
        // "/signin" on the search key: an anonymous account, no e-mail yet
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/signin");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        SettingsActivity settings = Jobs.openSettings(home);
        // installed from outside the Play Store, its user preferring the external purchase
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
        // this build's version has expired by the code's own check (LauncherPromptManager.shouldUpdate): the screen
        // stands blocked and binds no price row; the yearly price's button is bound here as the row binds it
        assertTrue("state: " + screen.getViewModel().getState(), screen.getViewModel().getState() instanceof BlockedResult);
        assertNull(screen.priceRow);
        View yearly = new View(screen);
        yearly.setOnClickListener(new PriceClickListener((PriceEntry2) plan.yearlyPrice, 5));

        // no account signed in with an e-mail: the tap asks for the address, and no checkout is asked for
        ShadowDialog.reset();
        yearly.performClick();
        Jobs.settle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("no sign-in prompt", prompt);
        List<String> asked = Jobs.texts(prompt.getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains(screen.getString(R.string.account_add_email)));
        assertTrue(checkouts().isEmpty());
        prompt.cancel();
        ShadowDialog.reset();
        Jobs.settle();
        controller.pause();

        // the account signed in by the e-mail's link (as EmailLinkSignInJobTest: the request, the link) on the home screen
        controller.stop();
        home.restart().resume();
        Jobs.settle();
        EmailSignInFlow flow = (EmailSignInFlow) KoinContainer.get().rootScope.get(null, ClassKeys.of(EmailSignInFlow.class), null);
        CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                (Function2) (scope, continuation) -> flow.showRequestError("ann@example.com", true, 5, (Continuation) continuation), 3);
        Jobs.settle();
        dismissDialogs();
        Matcher link = Pattern.compile("\"link\":\"([^\"]+)\"").matcher(backend.received("email-sign-in-link").get(0).body);
        assertTrue(link.find());
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1))));
        Jobs.settle();
        dismissDialogs();

        // signed in: the tap asks the server for the yearly offer's checkout, which it refuses (unpaid)
        home.pause().stop();
        controller.restart().resume();
        Jobs.settle();
        yearly.performClick();
        Jobs.settle();
        assertEquals(screen.getString(R.string.account_signed_in_as, "ann@example.com"), ShadowToast.getTextOfLatestToast());
        List<BackendServer.Received> checkouts = checkouts();
        assertEquals(1, checkouts.size());
        assertTrue(checkouts.get(0).body, checkouts.get(0).body.contains("web.pro.yearly"));
        // the code's error, "The purchase was not completed.", on the screen (the dialog host puts it on the Pro screen)
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown.addAll(Jobs.texts(dialog.getWindow().getDecorView()));
        }
        shown.addAll(Jobs.texts(screen.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.purchase_not_completed)));

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("the checkout granted Pro", flags.isPremium());
    }

    /** The checkouts the backend stand-in was asked for. */
    private List<BackendServer.Received> checkouts() {
        List<BackendServer.Received> found = new ArrayList<>();
        for (BackendServer.Received received : backend.received("external-purchases")) {
            if (received.path.endsWith("checkout")) {
                found.add(received);
            }
        }
        return found;
    }

    private static void dismissDialogs() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // cancelled, as Back does: the dialog host takes it off its stack
            dialog.cancel();
        }
        ShadowDialog.reset();
        Jobs.settle();
    }
}
