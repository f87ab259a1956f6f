package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Weather, job 1, "use my location": with Pro and the weather on but no place set, the home screen's "enter your
 * location" card starts the location set-up; "Automatic location" (the location permission granted) opens the
 * locating dialog (b.updateWeatherText): its animation plays while the device's location (the test's location
 * stand-in) is found, then it gives way to the place found, which is kept as the weather's location, following the
 * device; the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WeatherUseMyLocationJobTest {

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
    public void automaticLocationFindsThePlaceInTheLocatingDialog() throws Exception {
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
        Jobs.tap(list, card);
        Jobs.settle();
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Jobs.tap(choice, home.get().getString(R.string.weather_location_automatic));
        Jobs.settle();

        // the locating dialog: its animation gone, its header shows the place found; then it closed
        Dialog locating = ShadowDialog.getLatestDialog();
        TextView header = locating.findViewById(R.id.header_text_view);
        View animation = locating.findViewById(R.id.animation_view);
        for (int i = 0; i < 3 && header.getText().length() == 0; i++) {
            Jobs.settle();
        }
        String place = new CustomAddress(new CachedLocation(52.5f, 13.25f), null).formatCoordinates();
        WeatherPrefs weather = (WeatherPrefs) KoinContainer.get().rootScope.get(null, ClassKeys.of(WeatherPrefs.class), null);
        String state = "showing " + locating.isShowing() + ", animation " + animation.getVisibility() + ", header alpha "
                + header.getAlpha() + ", toast " + ShadowToast.getTextOfLatestToast() + ", saved " + weather.getLocation();
        assertEquals(state, place, header.getText().toString());
        assertEquals(1f, header.getAlpha(), 0.01f);
        assertEquals(View.GONE, animation.getVisibility());
        assertFalse(locating.isShowing());

        // the place is the weather's location now, following the device
        assertTrue(weather.isLocationDynamic());
        assertEquals(52.5f, weather.getLocation().latitude, 0.001f);
        assertEquals(13.25f, weather.getLocation().longitude, 0.001f);
    }
}
