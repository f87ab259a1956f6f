package dralalio.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.ui.HomeActivity;
import app.launcher.FontManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dialog titles in the launcher's font (applyDialogStyle): with Look > Font set to the launcher's own font, the
 * rename dialog an app's options open shows its title in that font's header typeface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class DialogTitleFontJobTest {
    static final String PKG = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aDialogsTitleShowsInTheChosenFont() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), PKG);
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putInt("dralalio.launcher.key.FONT_TYPE", 2).commit();
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, PKG).performLongClick());
        Jobs.settle();
        View options = activity.findViewById(R.id.item_options_list);
        Jobs.tap(options, activity.getString(R.string.pref_advanced));
        Jobs.settle();
        Jobs.tap(options, activity.getString(R.string.app_options_edit_icon_or_name));
        Jobs.settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        Jobs.settle();

        // the rename dialog's title is drawn in the font's header typeface
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rename.isShowing());
        int id = activity.getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = rename.getWindow().getDecorView().findViewById(id);
        assertNotNull(title);
        FontManager fonts = (FontManager) KoinContainer.get().rootScope.get(null, ClassKeys.of(FontManager.class), null);
        assertSame(fonts.getHeaderTypeface(), title.getTypeface());
        // the launcher's own set, not the system font: its headings are Work Sans
        assertSame(fonts.loadFontResource(R.font.work_sans), title.getTypeface());
    }
}
