package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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
        // an icon pack app: it answers Nova's theme intent
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, PACK);
        ResolveInfo pack = new ResolveInfo();
        pack.activityInfo = new ActivityInfo();
        pack.activityInfo.packageName = PACK;
        pack.activityInfo.name = PACK + ".Main";
        pack.activityInfo.applicationInfo = new ApplicationInfo();
        pack.activityInfo.applicationInfo.packageName = PACK;
        pack.nonLocalizedLabel = "Example Icons";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.novalauncher.THEME"), pack);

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
