package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import app.launcher.CenteredImageSpan;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Weather, job 1: with Pro (bought through the store stand-in, taken in as the Pro screen opens), a place saved in
 * the weather's location setting and the weather turned on, the at-a-glance row shows the temperature and the
 * condition's icon that the backend stand-in serves for that place ("weather2", the test's data file), fetched by
 * the weather manager at the clock's minute tick and drawn at a later one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WeatherGlanceJobTest {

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
    public void glanceRowShowsTheServedWeatherOfThePlace() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        Path folder = data.getRoot().toPath().resolve("weather2");
        Files.createDirectories(folder);
        String thunder = "[{\"id\":211,\"description\":\"thunderstorm\",\"icon\":\"11d\"}]";
        StringBuilder hourly = new StringBuilder();
        for (int h = 1; h <= 3; h++) {
            hourly.append(h > 1 ? "," : "").append("{\"timestamp\":").append(now + h * 3600L)
                    .append(",\"temperature\":21.2,\"precipitation\":0,\"probability\":0,\"conditions\":").append(thunder).append('}');
        }
        Files.write(folder.resolve("52.5,13.25.json"), ("{\"forecast\":{\"current\":{\"timestamp\":" + (now - 600L)
                + ",\"temperature\":21.2,\"precipitation\":0,\"conditions\":" + thunder + "},\"hourly\":[" + hourly
                + "]}}").getBytes(StandardCharsets.UTF_8));

        String token = PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> settings = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(settings.get());
        assertTrue(PlayStoreStandIn.isAcknowledged(token));

        // the place the location setting keeps, then the weather's switch
        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        weather.saveLocation(new CustomAddress(new CachedLocation(52.5f, 13.25f), null), false);
        SharedPreferences prefs = (SharedPreferences) KoinContainer.get().rootScope.get(null, ClassKeys.of(SharedPreferences.class), null);
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).apply();

        settings.pause().stop().destroy();
        home.restart().resume();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.parentScreen);
        // the clock's minute ticks: the first has the weather fetched, a later one redraws the row with it
        TextView temperature = null;
        for (int i = 0; i < 10 && (temperature == null || temperature.getText().length() == 0); i++) {
            home.get().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            Jobs.settle();
            temperature = home.get().findViewById(R.id.weather_temperature);
        }
        assertTrue("no weather shown", temperature != null && temperature.isShown());
        CharSequence text = temperature.getText();
        // 21.2 °C in the device's locale (en-US): Fahrenheit
        assertTrue(text.toString(), text.toString().endsWith("70°"));
        assertEquals(1, ((Spanned) text).getSpans(0, text.length(), CenteredImageSpan.class).length);
    }
}
