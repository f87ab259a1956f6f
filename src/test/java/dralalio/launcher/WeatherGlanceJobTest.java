package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import app.launcher.CenteredImageSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.launcher.ClassKeys;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Weather, job 1: with Pro (bought through the store stand-in, taken in as the Pro screen opens), the weather turned on
 * with the switch of its settings sheet (Settings, Features, At a glance, Weather) and a place entered through the
 * sheet's location row, the at-a-glance row shows the temperature and the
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
        Jobs.openProAndAwaitPurchase(settings.get()).pause().stop().destroy();
        assertTrue(PlayStoreStandIn.isAcknowledged(token));

        // Settings, Features, At a glance, Weather: the sheet's switch turns the weather on; the sheet closes and the
        // location set-up the switch starts is put off for now
        View screen = settings.get().getWindow().getDecorView();
        Jobs.tap(screen, settings.get().getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.get().getString(R.string.pref_category_home_widget));
        Jobs.settle();
        String weatherRow = settings.get().getString(R.string.pref_weather) + "\n" + settings.get().getString(R.string.concatenation_comma,
                settings.get().getString(R.string.weather_location), settings.get().getString(R.string.pref_weather_units));
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), weatherRow);
        Jobs.settle();
        Switch enable = settings.get().findViewById(R.id.enable_setting_switch);
        assertFalse(enable.isChecked());
        String locationRow = settings.get().getString(R.string.pref_weather_location);
        assertFalse(Jobs.texts(screen).toString(), Jobs.texts(screen).contains(locationRow));
        enable.performClick();
        Jobs.settle();
        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        assertTrue(weather.isWeatherEnabled());
        assertFalse(enable.isShown());
        Dialog setUp = ShadowDialog.getLatestDialog();
        assertEquals(settings.get().getString(R.string.dialog_weather_location_title), ((ShadowAlertDialog) Shadow.extract(setUp)).getTitle().toString());
        setUp.cancel();
        Jobs.settle();

        // the sheet again, now with its location row: a place entered by its coordinates is the weather's location
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), weatherRow);
        Jobs.settle();
        assertTrue(((Switch) settings.get().findViewById(R.id.enable_setting_switch)).isChecked());
        Jobs.tap(screen, locationRow);
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.button_continue));
        Jobs.settle();
        Jobs.findEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("52.5 13.25");
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.button_okay));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.get().getString(R.string.button_okay));
        Jobs.settle();
        assertEquals(52.5f, weather.getLocation().latitude, 0.001f);
        assertEquals(13.25f, weather.getLocation().longitude, 0.001f);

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
