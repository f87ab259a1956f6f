package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Icons, job 4: the icons reload after an icon pack change. Settings, Look, Icon pack, the installed pack picked: the
 * icon update (IconUpdater, the App table's stored icons cleared) makes the all-apps rows draw their icons again
 * through the icon loader with the pack in use, so that the app's row shows the pack's icon for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackReloadJobTest {
    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void rowsShowThePackIconsOnceThePackIsPicked() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, AppIconEditJobTest.PKG);
        Jobs.installIconPack(AppIconEditJobTest.PACK);
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(AppIconEditJobTest.PACK).applicationInfo.nonLocalizedLabel = "Example Icons";
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(AppIconEditJobTest.PKG).applicationInfo.nonLocalizedLabel = AppIconEditJobTest.NOTES;
        ShadowPackageManager.resources.put(AppIconEditJobTest.PACK, new AppIconEditJobTest.PackResources(app.getResources()));

        ActivityController<HomeActivity> home = Jobs.startHome();
        assertNotEquals(Color.RED, AppIconEditJobTest.middle(Jobs.openAllApps(home.get())));

        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        SettingsActivity screen = settings.get();
        Jobs.tap(screen.getWindow().getDecorView(), screen.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(screen.getWindow().getDecorView(), screen.getString(R.string.pref_icon_pack));
        Jobs.settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(picker, "Example Icons");
        Jobs.settle();
        settings.pause().stop().destroy();
        home.start().resume();
        Jobs.settle();

        ViewGroup list = Jobs.openAllApps(home.get());
        assertEquals(Color.RED, AppIconEditJobTest.middle(list));
    }
}
