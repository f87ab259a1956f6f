package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.launcher.BitmapDrawableWrapper;
import app.launcher.ClassKeys;
import app.launcher.IconPackOverview;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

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
 * Icons, job 3: with a pack in use and an app given a custom icon, choosing another pack in settings asks about the
 * custom icons; "Show options", "Show custom icons" opens the icon pack overview on the home list: the apps the pack
 * has no icon for, each with its row; the app the pack has an icon for is not listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackOverviewJobTest {
    private static final String CALC = "com.example.calc";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void overviewListsTheAppsThePackLacks() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, AppIconEditJobTest.PKG);
        LauncherStartTest.installApp(app, CALC);
        Jobs.installIconPack(AppIconEditJobTest.PACK);
        ShadowPackageManager pm = Shadows.shadowOf(app.getPackageManager());
        pm.getInternalMutablePackageInfo(AppIconEditJobTest.PACK).applicationInfo.nonLocalizedLabel = "Example Icons";
        pm.getInternalMutablePackageInfo(AppIconEditJobTest.PKG).applicationInfo.nonLocalizedLabel = AppIconEditJobTest.NOTES;
        pm.getInternalMutablePackageInfo(CALC).applicationInfo.nonLocalizedLabel = "Calculator";
        // the pack's appfilter names an icon for the notes app only
        ShadowPackageManager.resources.put(AppIconEditJobTest.PACK, new AppIconEditJobTest.PackResources(app.getResources()));

        ActivityController<HomeActivity> home = Jobs.startHome();
        HomeActivity activity = home.get();
        // the notes app gets the pack's icon (job 1): a custom icon
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, AppIconEditJobTest.NOTES).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        Jobs.tap(options, activity.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(options, activity.getString(R.string.app_options_edit_icon_or_name));
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Example Icons");
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        Jobs.settle();

        // settings: the pack is applied, the custom icon kept
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        View root = settings.get().getWindow().getDecorView();
        Jobs.tap(root, activity.getString(R.string.pref_category_look));
        Jobs.settle();
        pickPack(root, "Example Icons", activity.getString(R.string.custom_icons_keep));
        // then System icons: the custom icons' options, "Show custom icons"
        pickPack(root, activity.getString(R.string.icon_pack_system), activity.getString(R.string.custom_icons_show_options));
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.custom_icons_open));
        Jobs.settle();

        // back on the home screen: the overview of the pack in use
        settings.pause().stop().destroy();
        home.start().resume();
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        assertTrue(String.valueOf(screens.getCurrentScreen()), screens.getCurrentScreen() instanceof IconPackOverview);
        List<String> shown = Jobs.texts(activity.findViewById(R.id.home_list));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.edit_icons_individually)));
        assertTrue(shown.toString(), shown.contains("Calculator"));
        assertFalse(shown.toString(), shown.contains(AppIconEditJobTest.NOTES));
        // the row's icon is drawn as the pack in use draws it (ShortcutIconLoader's loadShortcutIcon): a bitmap
        ImageView icon = Jobs.row(activity.findViewById(R.id.home_list), "Calculator").findViewById(R.id.icon_image_view);
        assertTrue(String.valueOf(icon.getDrawable()), icon.getDrawable() instanceof BitmapDrawableWrapper);
    }

    /** Settings' Icon pack row, the pack {@code pack}, then {@code choice} in the custom icons' question. */
    private static void pickPack(View root, String pack, String choice) {
        Jobs.tap(root, root.getContext().getString(R.string.pref_icon_pack));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pack);
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        Jobs.settle();
    }
}
