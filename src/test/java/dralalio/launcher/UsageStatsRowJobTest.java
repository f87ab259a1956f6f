package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** "Show usage stats" in an app's options sheet opens the system's usage page of the app, where the device has one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class UsageStatsRowJobTest {
    static final String APP = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void usageStatsRowOpensTheAppsUsagePage() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), APP);
        // a usage page (Digital Wellbeing's) that answers ACTION_APP_USAGE_SETTINGS
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName usage = new ComponentName("com.example.wellbeing", "com.example.wellbeing.AppUsage");
        pm.addActivityIfNotPresent(usage);
        pm.addIntentFilterForActivity(usage, new IntentFilter(Settings.ACTION_APP_USAGE_SETTINGS));
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = Jobs.openAllApps(activity);
        assertTrue(Jobs.row(list, APP).performLongClick());
        Jobs.settle();

        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_options_show_usage_stats));
        Jobs.settle();
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_USAGE_SETTINGS, started.getAction());
        assertEquals(APP, started.getStringExtra(Intent.EXTRA_PACKAGE_NAME));
    }

}
