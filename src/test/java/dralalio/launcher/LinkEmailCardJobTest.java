package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.SyncScope;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * With Pro (bought through the store stand-in) and the remote config's show_link_email_tip, "Show me how" on the
 * Pro bundle card brings up the link e-mail card; its "Learn more" opens the "Add your email address" dialog
 * (ClickHandler2 through the sign-in flow), whose "Add email" asks for the address to send the sign-in link to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LinkEmailCardJobTest.LinkEmailApplication.class)
public class LinkEmailCardJobTest {

    public static class LinkEmailApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putBoolean("dralalio.launcher.remote_config.show_link_email_tip", true).commit();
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
    public void linkEmailCardOpensTheAddEmailDialog() throws Exception {
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(settings.get());
        settings.pause().stop().destroy();
        home.restart().resume();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.parentScreen);
        Jobs.settle();
        HomeActivity activity = home.get();
        ViewGroup list = activity.findViewById(R.id.home_list);

        // the Pro bundle's "Show me how" brings up the Pro tips, the link e-mail card among them
        String bundle = activity.getString(R.string.pro_bundle);
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(bundle));
        Jobs.tap(Jobs.row(list, bundle), activity.getString(R.string.button_show_me_how));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        Jobs.settle();
        // the list shows a few tips at a time: the calendar and music ones, taken, make way for the link e-mail card
        String linkEmail = activity.getString(R.string.account_add_email_dialog_title);
        for (int tip : new int[] {R.string.pref_calendar_home_events_explanation, R.string.music_apps_introduction}) {
            String text = activity.getString(tip);
            if (!Jobs.rows(list).contains(linkEmail) && Jobs.rows(list).contains(text)) {
                Jobs.tap(Jobs.row(list, text), activity.getString(R.string.button_more));
                Jobs.settle();
            }
        }
        assertTrue(Jobs.rows(list).toString(), Jobs.rows(list).contains(linkEmail));

        // "Learn more": the add-email dialog; its "Add email" asks for the address
        Jobs.tap(Jobs.row(list, linkEmail), activity.getString(R.string.button_learn_more));
        Jobs.settle();
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.account_add_email_dialog_text)));
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.account_add_email_button));
        Jobs.settle();
        // the account the purchase's verification made has no address yet: the prompt asks for one to add
        texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.account_add_email))
                || texts.contains(activity.getString(R.string.account_please_enter_email)));
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return Jobs.texts(dialog.getWindow().getDecorView());
    }
}
