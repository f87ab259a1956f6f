package dralalio.launcher;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AppSelectionPresenter;
import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.IconRequest;
import app.launcher.KoinContainer;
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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app selection's "Select more shortcuts" row (the first commit's RestoreTask): in the music apps list (opened as
 * MusicAppsJobTest opens it, for a Pro user) the music app's shortcut shows in the shortcuts section; the row, with
 * the launcher allowed to read shortcuts, opens the shortcuts page (ShortcutRefresh), whose dialog lists the shortcut,
 * and the one picked joins the selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = PinShortcutJobTest.PinnedShortcuts.class)
public class SelectMoreShortcutsJobTest {
    static final String APP = "com.spotify.music";
    static final String LABEL = "Liked songs";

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
    public void moreShortcutsRowAddsThePickedShortcut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ShortcutInfo shortcut = new ShortcutInfo.Builder(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return APP;
            }
        }, "liked").setShortLabel(LABEL).setIntent(new Intent(Intent.ACTION_VIEW).setPackage(APP)).build();
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
        Jobs.settle();

        ActivityController<SettingsActivity> controller = Jobs.settingsOf(home);
        SettingsActivity settings = controller.get();
        ActivityController<PurchaseProActivity> pro = Jobs.openProAndAwaitPurchase(settings);
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertTrue(flags.isPremium());
        pro.pause();
        controller.resume();
        pro.stop().destroy();
        Jobs.settle();
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_features));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.category_music_v2));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.button_okay));
        Jobs.settle();
        controller.pause().stop();
        home.restart().resume();
        Jobs.settle();

        // the shortcuts section's "Select more shortcuts" row: its dialog lists the shortcut, the pick joins the selection
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        AppSelectionPresenter selection = (AppSelectionPresenter) screens.currentScreen;
        RecyclerView list = home.get().findViewById(R.id.home_list);
        String more = settings.getString(R.string.app_options_select_more_shortcuts);
        for (int i = 0; i < list.getAdapter().getItemCount() && !Jobs.texts(list).contains(more); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(Jobs.texts(list).toString(), Jobs.texts(list).contains(more));
        Jobs.tap(list, more);
        Jobs.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Jobs.texts(dialog).toString(), Jobs.texts(dialog).contains(LABEL));
        Jobs.tap(dialog, LABEL);
        Jobs.settle();
        List<String> selected = new ArrayList<>();
        for (IconRequest request : selection.selectedApps) {
            selected.add(request.label);
        }
        assertTrue(selected.toString(), selected.contains(LABEL));
    }
}
