package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.settings.SettingsActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The look screen's "Icon pack" row lists the installed icon packs; a picked pack is stored as the pack in use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class IconPackPickerJobTest {
    private static final String PACK = "com.example.iconpack";

    @After
    public void stopContainer() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    @Test
    public void pickedIconPackIsStored() {
        // an icon pack app: it answers Nova's theme intent and is labelled "Example Icons"
        Application app = Jobs.installIconPack(PACK);
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PACK).applicationInfo.nonLocalizedLabel = "Example Icons";

        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_icon_pack));
        Jobs.settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(picker);
        assertTrue(shown.toString(), shown.contains("Example Icons"));
        Jobs.tap(picker, "Example Icons");
        Jobs.settle();
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(PACK, prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));
        // the icons reloaded with it: the "applying" progress dialog after the picker has closed again
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
