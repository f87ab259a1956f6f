package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.WeatherPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first start after an update from an older version whose user typed a place in the weather's location
 * setting: the migration's weather step (WeatherLocationSetting) clears the typed place, so the weather's
 * location setting holds none and the weather asks for it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeatherLocationMigrationJobTest.UpdatedApplication.class)
public class WeatherLocationMigrationJobTest {

    /** An onboarded install of version 1090 with a typed place (not the device's location). */
    public static class UpdatedApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putInt("dralalio.launcher.key.VERSION_NAME", 1090)
                    .putString("dralalio.launcher.key.WEATHER_LOCATION_NAME", "Berlin")
                    .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LAT", 52.5f)
                    .putFloat("dralalio.launcher.key.WEATHER_LOCATION_LONG", 13.25f)
                    .putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false).commit();
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void updateClearsTheTypedPlace() {
        Jobs.startHome();
        Jobs.settle();
        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        assertNull(weather.getLocation());
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        assertEquals(1102, prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0));
    }
}
