package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.AlarmWorker;
import app.launcher.ClassKeys;
import app.launcher.CoroutineBuilders;
import app.launcher.EmailSignInFlow;
import app.launcher.KoinContainer;
import app.launcher.LocationState;
import app.launcher.ServerAddress;
import backend.BackendServer;
import dralalio.launcher.ui.HomeActivity;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in by e-mail link, against the backend stand-in: "/signin" typed in the search field signs this installation
 * in (an anonymous account); the sign-in flow (EmailSignInFlow, the bound EmailLinkSignInHandler) sends the sign-in
 * request for an address, where an empty or malformed one gets the code's "Invalid email address"; the link the
 * stand-in mailed, opened as a VIEW intent of the launcher's niagara: link, reaches HomeActivity's DeepLinkHandler
 * ("sign-in"), which has the link verified: the account takes the address and the launcher asks "Sign in as ...".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class EmailLinkSignInJobTest {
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
        backend.stop();
    }

    @Test
    public void emailLinkSignsTheLauncherIn() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();
        AlarmWorker account = (AlarmWorker) KoinContainer.get().rootScope.get(null, ClassKeys.of(AlarmWorker.class), null);

        // "/signin" on the search key: an anonymous account, no e-mail yet
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/signin");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        LocationState state = account.getState();
        assertNotNull(state);
        assertNull(state.identifier);

        // a malformed and an empty address: the code's own error
        EmailSignInFlow flow = (EmailSignInFlow) KoinContainer.get().rootScope.get(null, ClassKeys.of(EmailSignInFlow.class), null);
        String invalid = activity.getString(R.string.account_error_invalid_email_address);
        for (String wrong : new String[] {"ann.example.com", ""}) {
            sendRequest(activity, flow, wrong);
            assertTrue(shown(activity).toString(), shown(activity).contains(invalid));
            dismissDialogs();
        }
        assertTrue(backend.received("email-sign-in-link").isEmpty());

        // the request for ann@example.com: the stand-in mails the link, the launcher says to check the inbox
        sendRequest(activity, flow, "ann@example.com");
        assertTrue(shown(activity).toString(),
                shown(activity).contains(activity.getString(R.string.account_check_inbox_message, "ann@example.com")));
        dismissDialogs();
        List<BackendServer.Received> mails = backend.received("email-sign-in-link");
        assertEquals(1, mails.size());
        Matcher link = Pattern.compile("\"link\":\"([^\"]+)\"").matcher(mails.get(0).body);
        assertTrue(mails.get(0).body, link.find());

        // the e-mail's link opened: the launcher's deep link signs the account in and asks to sign in here
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link.group(1))));
        Jobs.settle();
        assertEquals("ann@example.com", account.getState().identifier);
        // while the link was checked, the sign-in's "Loading…" dialog (SignInInit) showed; it closed before the question
        boolean loading = false;
        for (Dialog shownDialog : ShadowDialog.getShownDialogs()) {
            if (shownDialog instanceof android.app.AlertDialog && activity.getString(R.string.loading)
                    .equals(String.valueOf(Shadows.shadowOf((android.app.AlertDialog) shownDialog).getTitle()))) {
                loading = true;
                assertFalse(shownDialog.isShowing());
            }
        }
        assertTrue(loading);
        assertEquals(state.uuid, account.getState().uuid);
        List<String> texts = shown(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.account_sign_in_request_text, "ann@example.com")));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.account_sign_in)));
        // signing in unlocks nothing: the account has no customer (no purchase)
        assertNull(account.getState().customerId);
    }

    /** Runs the flow's sign-in request for {@code email} on the home screen's scope, as its account screens do. */
    private static void sendRequest(HomeActivity activity, EmailSignInFlow flow, String email) {
        CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null,
                (Function2) (scope, continuation) -> flow.showRequestError(email, true, 5, (Continuation) continuation), 3);
        Jobs.settle();
    }

    /** The texts shown now: the home activity's own views and the latest dialog's. */
    private static List<String> shown(HomeActivity activity) {
        List<String> texts = new ArrayList<>(Jobs.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(Jobs.texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    private static void dismissDialogs() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ShadowDialog.reset();
        Jobs.settle();
    }
}
