package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.RemoteConfig;
import app.launcher.RemoteConfigImpl;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, Advanced, Uninstall launcher (shown where the remote config asks for it): its sheet asks for feedback and offers the uninstall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class UninstallLauncherJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void uninstallRowShowsItsSheet() {
        ActivityController<HomeActivity> home = Jobs.startHome();
        // the fetched remote config turns the row on
        ((RemoteConfigImpl) KoinContainer.get().rootScope.get(null, ClassKeys.of(RemoteConfig.class), null))
                .update(Collections.singletonMap("show_uninstall_launcher_button", true));
        SettingsActivity settings = Jobs.openSettings(home);
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.uninstall_launcher));
        Jobs.settle();

        List<String> shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.uninstall_launcher_text)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.pref_contact_us)));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.app_options_uninstall)));
    }
}
