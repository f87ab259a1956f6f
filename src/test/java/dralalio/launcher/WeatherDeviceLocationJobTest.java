package dralalio.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import app.launcher.CachedLocation;
import app.launcher.ClassKeys;
import app.launcher.CustomAddress;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.SyncScope;
import app.launcher.WeatherPrefs;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Weather, job 1 with the device's location: with Pro, the weather on and its location the device's (a stale one
 * saved), the weather manager asks for a fresh location (the first commit's LocationLookupBlock first, Play
 * services' fused client, which this device lacks, then the platform's LocationManager, the test's location
 * stand-in) and the at-a-glance row shows the weather the backend stand-in serves for the new place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WeatherDeviceLocationJobTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
    }

    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        PlayStoreStandIn.reset();
        backend.stop();
    }

    @Test
    public void glanceRowShowsTheWeatherOfTheDevicesLocation() throws Exception {
        long now = System.currentTimeMillis();
        Path folder = data.getRoot().toPath().resolve("weather2");
        Files.createDirectories(folder);
        String rain = "[{\"id\":501,\"description\":\"rain\",\"icon\":\"10d\"}]";
        StringBuilder hourly = new StringBuilder();
        for (int h = 1; h <= 3; h++) {
            hourly.append(h > 1 ? "," : "").append("{\"timestamp\":").append(now / 1000L + h * 3600L)
                    .append(",\"temperature\":10,\"precipitation\":0,\"probability\":0,\"conditions\":").append(rain).append('}');
        }
        Files.write(folder.resolve("52.5,13.25.json"), ("{\"forecast\":{\"current\":{\"timestamp\":" + (now / 1000L - 600L)
                + ",\"temperature\":10,\"precipitation\":0,\"conditions\":" + rain + "},\"hourly\":[" + hourly
                + "]}}").getBytes(StandardCharsets.UTF_8));

        // the device: location on, the permission the weather asks for granted, its location in Berlin
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.25);
        here.setTime(now);
        shadowOf(locations).simulateLocation(here);

        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(settings.get());

        // the device's location as the weather last had it (Munich, three hours ago), then the weather's switch
        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        weather.saveLocation(new CustomAddress(new CachedLocation(48.125f, 11.5f), null), true);
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        prefs.edit().putLong("dralalio.launcher.key.WEATHER_LOCATION_TIMESTAMP", now - 3 * 60 * 60 * 1000L)
                .putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).apply();

        settings.pause().stop().destroy();
        home.restart().resume();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.parentScreen);
        TextView temperature = null;
        for (int i = 0; i < 10 && (temperature == null || temperature.getText().length() == 0); i++) {
            home.get().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            Jobs.settle();
            temperature = home.get().findViewById(R.id.weather_temperature);
        }
        assertTrue("no weather shown", temperature != null && temperature.isShown());
        // 10 °C served for the device's place, in en-US units
        assertTrue(temperature.getText().toString(), temperature.getText().toString().endsWith("50°"));
        // the new place is kept as the device's location
        assertTrue(weather.isLocationDynamic());
        assertTrue(String.valueOf(weather.getLocation().latitude), weather.getLocation().latitude == 52.5f);
    }
}
