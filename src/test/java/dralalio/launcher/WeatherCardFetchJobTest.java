package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.PrefsService;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Weather, the "enter your location" card's request (PostTask): with Pro and the weather on but no place set, the card
 * posts its task, which runs the location set-up ("Automatic location", the device in Berlin) and, once the set-up has
 * ended, has the weather fetched for the place set at once (DelayedTask kind 1), not at the clock's next minute: the
 * weather the backend stand-in serves for that place is the weather shown now, without a minute tick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WeatherCardFetchJobTest {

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
    public void theCardsSetUpHasTheWeatherOfThePlaceFetched() throws Exception {
        // the device: location on, the permission granted, its location in Berlin
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        // the backend stand-in's weather for the place the device is in
        long now = System.currentTimeMillis() / 1000L;
        Path folder = data.getRoot().toPath().resolve("weather2");
        Files.createDirectories(folder);
        String thunder = "[{\"id\":211,\"description\":\"thunderstorm\",\"icon\":\"11d\"}]";
        Files.write(folder.resolve("52.5,13.25.json"), ("{\"forecast\":{\"current\":{\"timestamp\":" + (now - 600L)
                + ",\"temperature\":21.2,\"precipitation\":0,\"conditions\":" + thunder + "},\"hourly\":[{\"timestamp\":"
                + (now + 3600L) + ",\"temperature\":21.2,\"precipitation\":0,\"probability\":0,\"conditions\":"
                + thunder + "}]}}").getBytes(StandardCharsets.UTF_8));

        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(settings.get());
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).apply();
        settings.pause().stop().destroy();
        home.restart().resume();
        ((SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null)).restoreParentScreen();
        Jobs.settle();

        // the card asks for a place; "Automatic location" in the location dialog
        ViewGroup list = home.get().findViewById(R.id.home_list);
        String card = home.get().getString(R.string.weather_enter_location);
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains(card));
        // no weather yet: no place was set
        PrefsService widgets = (PrefsService) KoinContainer.get().rootScope.get(null, ClassKeys.of(PrefsService.class), null);
        assertNull(widgets.weatherWidget.getCachedWeather());
        Jobs.tap(list, card);
        Jobs.settle();
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(choice, home.get().getString(R.string.weather_location_automatic));
        Jobs.settle();

        // the set-up's end has the weather of the place set fetched: no minute tick is sent
        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        for (int i = 0; i < 10 && widgets.weatherWidget.getCachedWeather() == null; i++) {
            Jobs.settle();
        }
        assertEquals(52.5f, weather.getLocation().latitude, 0.001f);
        assertNotNull("no weather fetched for the place set", widgets.weatherWidget.getCachedWeather());
    }
}
