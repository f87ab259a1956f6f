package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The all-apps list's "Launcher settings" row starts the launcher's settings activity, which the manifest declares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SettingsOpenJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsRowStartsTheSettingsActivity() {
        HomeActivity activity = Jobs.startHome().get();
        Jobs.tap(Jobs.openAllApps(activity), activity.getString(R.string.assistant_shortcut_settings));

        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        ResolveInfo info = activity.getPackageManager().resolveActivity(started, 0);
        assertEquals(SettingsActivity.class.getName(), info.activityInfo.name);
        assertEquals(R.style.SettingsTheme, info.activityInfo.theme);
    }

}
