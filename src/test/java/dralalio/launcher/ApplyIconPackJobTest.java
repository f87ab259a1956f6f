package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** An icon pack app asks the launcher to use its pack: once the user confirms, the pack is the one in use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ApplyIconPackJobTest {
    private static final String PACK = "com.example.iconpack";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void confirmedPackIsApplied() {
        Jobs.installIconPack(PACK);

        // the pack app starts the launcher's apply screen over the home screen
        Jobs.startHome().pause().stop();
        ApplyIconPackActivity apply = Robolectric.buildActivity(ApplyIconPackActivity.class,
                new Intent().putExtra(ApplyIconPackActivity.EXTRA_PACKAGE_NAME, PACK)).setup().get();
        Jobs.settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm != null && confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.settle();

        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(PACK, prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null));
        assertTrue(apply.isFinishing());
    }
}
