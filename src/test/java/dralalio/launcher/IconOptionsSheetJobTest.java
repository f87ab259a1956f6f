package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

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
 * Icons, job 1 with an icon pack in use: an app's options sheet, Advanced, "Edit icon or name", Edit icon shows the
 * icon options sheet (IconOptionsSheetFactory: the first commit's IconPackListProvider page): the app and its icon
 * now, the pack in use and "More icon packs", which lists the installed packs. The sheet's icon suggestions load
 * after it (showNoInternet): none while the icon assistant is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconOptionsSheetJobTest {
    static final String PACK_LABEL = "Example Icons";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSheetListsThePackInUseAndMorePacks() {
        ActivityController<HomeActivity> home = startWithPackInUse();
        HomeActivity activity = home.get();

        View sheet = editIcon(activity);
        List<String> shown = Jobs.texts(sheet);
        // the app's row: its name over "Current selection"
        assertTrue(shown.toString(), shown.contains(AppIconEditJobTest.NOTES + "\n" + activity.getString(R.string.section_current_selection)));
        assertTrue(shown.toString(), shown.contains(PACK_LABEL));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.more_icon_packs)));
        // the assistant is off: no suggestions
        assertFalse(shown.toString(), shown.contains(activity.getString(R.string.icon_assistant_feature_suggestions_title)));

        Dialog options = ShadowDialog.getLatestDialog();
        Jobs.tap(sheet, activity.getString(R.string.more_icon_packs));
        Jobs.settle();
        Dialog packs = ShadowDialog.getLatestDialog();
        assertNotSame(options, packs);
        assertFalse(options.isShowing());
        List<String> chooser = Jobs.texts(packs.getWindow().getDecorView());
        assertTrue(chooser.toString(), chooser.contains(activity.getString(R.string.icon_pack_choose_for_item)));
        assertTrue(chooser.toString(), chooser.contains(PACK_LABEL));
    }

    /** The notes app and the example icon pack installed, the pack picked in Settings, Look, Icon pack; back home. */
    private static ActivityController<HomeActivity> startWithPackInUse() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, AppIconEditJobTest.PKG);
        Jobs.installIconPack(AppIconEditJobTest.PACK);
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(AppIconEditJobTest.PACK).applicationInfo.nonLocalizedLabel = PACK_LABEL;
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(AppIconEditJobTest.PKG).applicationInfo.nonLocalizedLabel = AppIconEditJobTest.NOTES;
        ShadowPackageManager.resources.put(AppIconEditJobTest.PACK, new AppIconEditJobTest.PackResources(app.getResources()));

        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        SettingsActivity screen = settings.get();
        Jobs.tap(screen.getWindow().getDecorView(), screen.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(screen.getWindow().getDecorView(), screen.getString(R.string.pref_icon_pack));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PACK_LABEL);
        Jobs.settle();
        settings.pause().stop().destroy();
        home.start().resume();
        Jobs.settle();
        return home;
    }

    /** The notes app's options sheet in the all-apps list, Advanced, "Edit icon or name", Edit icon: the sheet shown. */
    private static View editIcon(HomeActivity activity) {
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, AppIconEditJobTest.NOTES).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        if (Jobs.texts(options).contains(activity.getString(R.string.pref_advanced))) {
            Jobs.tap(options, activity.getString(R.string.pref_advanced));
            Jobs.settle();
        }
        Jobs.tap(options, activity.getString(R.string.app_options_edit_icon_or_name));
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
        Jobs.settle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
