package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.FabIconController;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import app.launcher.ServerAddress;
import app.launcher.SyncScope;
import backend.BackendServer;
import com.android.billingclient.api.PlayStoreStandIn;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A Pro user chooses the Niagara coin as the Niagara button's swipe action (the button's options, "Swipe up action")
 * and flips the coin with a swipe on the button: the button spins over (FabRotationAnimator, run by
 * EasterEggCheckCoroutine's check) with the coin's sound, lands and stands face up again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class CoinFlipJobTest {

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
    public void aSwipeFlipsTheCoin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        LauncherStartTest.installApp(app, NiagaraButtonJobTest.APP);
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        // Pro, taken in as the Pro screen opens from settings (as MusicAppsJobTest does)
        ActivityController<SettingsActivity> controller = Jobs.settingsOf(home);
        SettingsActivity settings = controller.get();
        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();
        controller.pause();
        ActivityController<PurchaseProActivity> pro = Robolectric.buildActivity(PurchaseProActivity.class,
                Shadows.shadowOf(settings.getApplication()).getNextStartedActivity()).create().start().resume();
        Jobs.awaitPremium(flags, 30);
        assertTrue(flags.isPremium());
        pro.pause().stop().destroy();
        controller.stop().destroy();
        home.restart().resume();
        Jobs.settle();
        // settings was opened from the all-apps list: back to the home screen, the button's own screen
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.restoreParentScreen();
        Jobs.settle();

        // the Niagara coin ("More") as the button's swipe action: chosen in the button's options (opened by a long
        // press once an app is chosen for its tap), "Swipe up action", which opens the action picker for a Pro user
        FloatingActionButton button = home.get().findViewById(R.id.home_fab);
        assertEquals(View.VISIBLE, button.getVisibility());
        NiagaraButtonJobTest.chooseAction(home.get(), button, NiagaraButtonJobTest.APP);
        assertTrue(button.performLongClick());
        Jobs.settle();
        Jobs.tap(home.get().findViewById(R.id.item_options_list), app.getString(R.string.app_option_fab_swipe_up_action));
        Jobs.settle();
        NiagaraButtonJobTest.pickAction(home.get(), button, app.getString(R.string.assistant_shortcut_more));
        FabIconController fab = screens.parentScreen.getFabController();

        swipeUp(button);
        File sound = new File(app.getCacheDir(), "coin_flip.wav");
        for (int i = 0; i < 100 && (fab.coinFlipJob == null || !fab.coinFlipJob.isCompleted()); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        Jobs.settle();
        // the flip ran to its end: the coin's sound loaded, played as it left the finger and as it landed, and the
        // button stands face up again
        assertNotNull(fab.coinFlipJob);
        assertTrue(fab.coinFlipJob.isCompleted());
        assertFalse(fab.coinFlipJob.isCancelled());
        assertNotNull(fab.resource);
        assertTrue(sound.length() > 44);
        assertEquals(2, Shadows.shadowOf(fab.resource.soundPool).getPathPlaybacks(sound.getPath()).size());
        assertEquals(0f, button.getRotationX(), 0.01f);
        assertEquals(1f, button.getAlpha(), 0.01f);
    }

    /** An upward swipe on the button (FabTouchListener), as NiagaraButtonJobTest makes it, without settling after. */
    private static void swipeUp(View button) {
        long now = SystemClock.uptimeMillis();
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            button.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y - 240, 0));
    }
}
