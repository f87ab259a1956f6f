package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The look screen's "Wallpapers" row opens the wallpaper collection; offline it says so, and a tap on that opens the network settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h560dp") // the look screen shows down to its Wallpapers row
public class WallpaperCollectionJobTest {

    @After
    public void stopContainer() { org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); }

    @Test
    public void wallpapersRowOpensTheCollectionWhichOfflineOffersTheNetworkSettings() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        ConnectivityManager network = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(network).setDefaultNetworkActive(false);
        Shadows.shadowOf(network).setActiveNetworkInfo(null); // the device is offline
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_wallpapers));
        Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(WallpaperCollectionActivity.class.getName(), started.getComponent().getClassName());
        WallpaperCollectionActivity wallpapers = Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
        Jobs.settle();
        View screen = wallpapers.getWindow().getDecorView();
        assertTrue(Jobs.texts(screen).toString(), Jobs.texts(screen).contains(wallpapers.getString(R.string.wallpaper_collection_offline)));
        Jobs.tap(screen, wallpapers.getString(R.string.wallpaper_collection_offline));
        Intent networkSettings = Shadows.shadowOf(wallpapers.getApplication()).getNextStartedActivity();
        assertTrue(networkSettings.getAction(), networkSettings.getAction().startsWith("android.settings."));
    }
}
