package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.launcher.ClassKeys;
import app.launcher.CollectionEmitter;
import app.launcher.IconResolver;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.SettingsCallback;
import app.launcher.SimilarAppEntity;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Backend, job 3 (similar apps): with the Anycons Texture style in use, the icons of the all-apps list load through
 * the style (IconResolver), which asks the backend's stand-in for the similar apps of an app it has no glyph for
 * (SimilarAppsRepository); the answer is cached and the style draws the app with the category glyph it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SimilarAppsIconJobTest {
    private static final String PKG = "com.example.tunes";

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
    public void styleDrawsTheCategoryTheBackendNames() throws Exception {
        Path folder = Files.createDirectories(data.getRoot().toPath().resolve("similar-apps"));
        Files.write(folder.resolve(PKG + ".json"),
                "{\"similarApps\": [\"com.example.radio\"], \"removedApps\": [\"music\"]}".getBytes(StandardCharsets.UTF_8));
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, PKG);
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);

        ActivityController<HomeActivity> home = Jobs.startHome();
        ActivityController<SettingsActivity> controller = Jobs.settingsOf(home);
        Jobs.openProAndAwaitPurchase(controller.get()).pause().stop().destroy();
        SettingsActivity settings = controller.get();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_category_look));
        Jobs.settle();
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.pref_icon_pack));
        Jobs.settle();
        Jobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Texture");
        Jobs.settle();
        controller.pause().stop().destroy();
        home.start().resume();
        Jobs.settle();
        Jobs.openAllApps(home.get());

        // the icon load asked the stand-in and cached its answer
        CollectionEmitter cache = (CollectionEmitter) KoinContainer.get().rootScope.get(null, ClassKeys.of(CollectionEmitter.class), null);
        List<SimilarAppEntity> rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cache.getSimilarApps(PKG, continuation));
        List<String> names = new ArrayList<>();
        for (SimilarAppEntity row : rows) {
            names.add(row.name + "/" + row.flags);
        }
        java.util.Collections.sort(names);
        assertEquals(List.of("com.example.radio/0", "music/2"), names);

        // the style draws the app with the glyph of the category the answer names
        SettingsCallback packs = (SettingsCallback) KoinContainer.get().rootScope.get(null, ClassKeys.of(SettingsCallback.class), null);
        IconResolver style = (IconResolver) packs.getIconPack();
        Integer glyph = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> style.findAppIconRes(PKG, continuation));
        assertEquals(R.drawable.ic_ip_cat_music, glyph.intValue());
    }
}
