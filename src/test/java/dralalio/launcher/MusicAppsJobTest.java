package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.FeedRepository;
import app.launcher.IconRequest;
import app.launcher.KoinContainer;
import app.launcher.LauncherSettingsSection;
import app.launcher.ServerAddress;
import app.launcher.SyncScope;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings, Features, Music player: the row reaches the home screen's music section (BluetoothMediaPresenter, made
 * with the home screen), whose Pro gate holds: a free user's row says it comes with Pro, its dialog explains the
 * music section with a single OK, and the music apps list (LauncherSettingsSection) does not open. A Pro user (the
 * test's purchase, marked in the store stand-in and taken in as the Pro screen opens) goes on to the list: its
 * headline, then the installed music app, whose tap is the choice the music feed keeps once the list closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class MusicAppsJobTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(data.getRoot().toPath(), 0);
        System.setProperty(ServerAddress.PROPERTY, backend.address());
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        System.clearProperty(ServerAddress.PROPERTY);
        PlayStoreStandIn.reset();
        backend.stop();
    }

    @Test
    public void musicRowKeepsItsProGate() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);

        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.concatenation_dot, settings.getString(R.string.category_music_v2),
                settings.getString(R.string.niagara_pro)));
        Jobs.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(dialog);
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.music_apps_introduction)));
        assertFalse(shown.toString(), shown.contains(settings.getString(R.string.button_cancel)));
        Jobs.tap(dialog, settings.getString(R.string.button_okay));
        Jobs.settle();
        assertFalse(String.valueOf(screens.currentScreen), screens.currentScreen instanceof LauncherSettingsSection);
    }

    @Test
    public void proUserPicksAMusicApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, "com.spotify.music");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> controller = Jobs.settingsOf(home);
        SettingsActivity settings = controller.get();
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        // settings' Pro row, then the Pro screen over paused settings, as CustomFontJobTest opens it
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        controller.pause();
        ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class,
                Shadows.shadowOf(settings.getApplication()).getNextStartedActivity()).create().start().resume();
        Jobs.awaitPremium(flags, 30);
        assertTrue(flags.isPremium());
        pro.pause();
        controller.resume();
        pro.stop().destroy();
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);

        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.category_music_v2));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.button_okay));
        Jobs.settle();
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof LauncherSettingsSection);

        controller.pause().stop();
        home.restart().resume();
        Jobs.settle();
        ViewGroup list = home.get().findViewById(R.id.home_list);
        List<String> rows = Jobs.rows(list);
        assertTrue(rows + " " + screens.currentScreen + " " + screens.itemAdapter.items + " " + Jobs.texts(list),
                rows.contains(settings.getString(R.string.category_music_v2)));
        Jobs.row(list, "com.spotify.music").performClick();
        Jobs.settle();
        screens.restoreParentScreen();
        Jobs.settle();
        FeedRepository feeds = (FeedRepository) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeedRepository.class), null);
        List<String> chosen = new ArrayList<>();
        for (IconRequest request : feeds.rootFeed.items()) {
            chosen.add(request.owner.packageName);
        }
        assertTrue(chosen.toString(), chosen.contains("com.spotify.music"));
    }
}
