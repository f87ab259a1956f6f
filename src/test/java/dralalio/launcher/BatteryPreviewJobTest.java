package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, Features, At a glance, Show battery (without Pro): the battery preview shows the device's own battery
 * beside its animation, as the system last broadcast it (42%, charging).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class BatteryPreviewJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void batteryPreviewShowsTheDevicesBattery() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        ActivityController<HomeActivity> home = Jobs.startHome();
        SettingsActivity settings = Jobs.openSettings(home);
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_category_home_widget));
        Jobs.settle();

        View page = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(page, settings.getString(R.string.pref_show_battery));
        Jobs.settle();
        List<String> shown = new ArrayList<>(Jobs.texts(settings.getWindow().getDecorView()));
        shown.addAll(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.battery_now_charging, 42)));
    }
}
