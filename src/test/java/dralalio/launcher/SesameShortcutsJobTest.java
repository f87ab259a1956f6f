package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.launcher.ClassKeys;
import app.launcher.ItemMapper;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.SesameShortcutsGroup;
import app.launcher.SyncScope;
import app.launcher.ThreadService;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.app.SesameConnectService;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * Pinned shortcuts, job 3: with the Sesame app installed (its connect service the stand-in) and Pro bought, the Sesame
 * integration comes on once its permission is given; an app's options sheet's "Edit" (its pop-up) opens the Sesame
 * shortcuts group (SesameShortcutsGroup), which lists the app's shortcuts and the "Edit Sesame shortcuts" row, whose
 * tap opens Sesame's settings of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = PinShortcutJobTest.PinnedShortcuts.class)
public class SesameShortcutsJobTest {
    static final String APP = "com.example.notes";
    static final String SESAME = "ninja.sesame.app.edge";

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
    public void theEditedPopUpListsTheShortcutsAndSesamesRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        LauncherStartTest.installApp(app, SESAME);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(SESAME, "ninja.sesame.lib.bridge.v1_1.SesameConnect"), new SesameConnectService());
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).setHasShortcutHostPermission(true);
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        ShortcutInfo shortcut = new ShortcutInfo.Builder(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return APP;
            }
        }, "new_note").setShortLabel("New note").setIntent(new Intent(Intent.ACTION_VIEW).setPackage(APP)).build();
        Shadows.shadowOf(app.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
        Jobs.settle();

        // Pro, bought in the purchase screen
        ActivityController<SettingsActivity> controller = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(controller.get()).pause().stop().destroy();
        controller.pause().stop().destroy();
        home.restart().resume();
        Jobs.settle();

        // Sesame's permission given (its prompt's answer): the integration comes on through Sesame's connect service
        ItemMapper sesame = (ItemMapper) KoinContainer.get().rootScope.get(null, ClassKeys.of(ThreadService.class), null);
        sesame.setPermissionSeen(true);
        sesame.updateConnection();
        Jobs.settle();
        assertTrue(sesame.isEnabled());

        // the app's options sheet, under "Advanced": "Edit" opens its pop-up's editor, the Sesame shortcuts group
        ViewGroup list = Jobs.openAllApps(home.get());
        assertTrue(Jobs.row(list, APP).performLongClick());
        Jobs.settle();
        RecyclerView options = home.get().findViewById(R.id.item_options_list);
        Jobs.tap(options, app.getString(R.string.pref_advanced));
        Jobs.settle();
        String editPopUp = app.getString(R.string.pop_up_edit);
        for (int i = 0; i < options.getAdapter().getItemCount() && !Jobs.texts(options).contains(editPopUp); i++) {
            options.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(Jobs.texts(options).toString(), Jobs.texts(options).contains(editPopUp));
        Jobs.tap(options, editPopUp);
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof SesameShortcutsGroup);
        RecyclerView editor = home.get().findViewById(R.id.home_list);
        String edit = app.getString(R.string.app_options_edit_sesame_shortcuts);
        for (int i = 0; i < editor.getAdapter().getItemCount() && !Jobs.texts(editor).contains(edit); i++) {
            editor.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(Jobs.texts(editor).toString(), Jobs.texts(editor).contains("Shortcuts of " + APP));
        assertTrue(Jobs.texts(editor).toString(), Jobs.texts(editor).contains("New note"));
        assertTrue(Jobs.texts(editor).toString(), Jobs.texts(editor).contains(edit));

        // "Edit Sesame shortcuts" opens Sesame's settings of the app
        Jobs.tap(editor, edit);
        Jobs.settle();
        Intent started;
        do {
            started = Shadows.shadowOf(app).getNextStartedActivity();
        } while (started != null && !"ninja.sesame.app.action.APP_CONFIG".equals(started.getAction()));
        assertTrue(started != null);
        assertEquals(SESAME, started.getPackage());
        assertEquals(APP, started.getStringExtra("ninja.sesame.app.extra.PACKAGE_NAME"));
    }
}
