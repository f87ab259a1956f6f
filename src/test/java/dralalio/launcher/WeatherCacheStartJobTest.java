package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Weather, job 1 (its start, LocationSyncTask): as the weather starts, the forecast the last fetch left in the
 * cache ("weather2" in the cache folder) is read back with its age: a cache of ten minutes ago shows at a glance
 * at once, without asking the backend (whose stand-in here has no weather to serve); one older than 12 hours is
 * dropped (WeatherCacheLoader) and shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WeatherCacheStartJobTest {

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
    public void aRecentCacheShowsAtOnce() throws Exception {
        TextView temperature = startWeatherWithCache(10 * 60 * 1000L);
        assertTrue("no weather shown", temperature != null && temperature.isShown());
        // 21.2 °C in the device's locale (en-US): Fahrenheit
        assertTrue(temperature.getText().toString(), temperature.getText().toString().endsWith("70°"));
    }

    @Test
    public void aCacheOlderThanTwelveHoursIsDropped() throws Exception {
        TextView temperature = startWeatherWithCache(13 * 60 * 60 * 1000L);
        assertTrue(temperature == null || temperature.getText().length() == 0 || !temperature.isShown());
        assertFalse(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "weather2").exists());
    }

    /** Starts the weather (Pro, a saved place, the switch on) over a cache written {@code age} ms ago. */
    private TextView startWeatherWithCache(long age) throws Exception {
        String token = PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(settings.get());
        assertTrue(PlayStoreStandIn.isAcknowledged(token));

        long now = System.currentTimeMillis() / 1000L;
        String clear = "[{\"id\":800,\"description\":\"clear sky\",\"icon\":\"01d\"}]";
        StringBuilder hourly = new StringBuilder();
        for (int h = 1; h <= 3; h++) {
            hourly.append(h > 1 ? "," : "").append("{\"timestamp\":").append(now + h * 3600L)
                    .append(",\"temperature\":21.2,\"precipitation\":0,\"probability\":0,\"conditions\":").append(clear).append('}');
        }
        File cache = new File(home.get().getCacheDir(), "weather2");
        Files.write(cache.toPath(), ("{\"forecast\":{\"current\":{\"timestamp\":" + (now - 600L)
                + ",\"temperature\":21.2,\"precipitation\":0,\"conditions\":" + clear + "},\"hourly\":[" + hourly
                + "]}}").getBytes(StandardCharsets.UTF_8));
        assertTrue(cache.setLastModified(System.currentTimeMillis() - age));

        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        weather.saveLocation(new CustomAddress(new CachedLocation(52.5f, 13.25f), null), false);
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).apply();

        settings.pause().stop().destroy();
        home.restart().resume();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.parentScreen);
        TextView temperature = null;
        for (int i = 0; i < 3; i++) {
            home.get().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            Jobs.settle();
            temperature = home.get().findViewById(R.id.weather_temperature);
        }
        return temperature;
    }
}
