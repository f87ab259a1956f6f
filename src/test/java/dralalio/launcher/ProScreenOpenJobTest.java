package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.launcher.ClassKeys;
import app.launcher.FeatureFlags;
import app.launcher.KoinContainer;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Pro, job 1 (so far): the settings root's Pro row starts the purchase screen (PurchaseProActivity, now declared
 * in the manifest), which comes up with its progress bar; the unpaid user stays without Pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ProScreenOpenJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsProRowOpensThePurchaseScreen() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.niagara_pro));
        Jobs.settle();

        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertNotNull("the Pro row started nothing", started);
        assertEquals(PurchaseProActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull("not declared", settings.getPackageManager().resolveActivity(started, 0));

        // The screen comes up with its progress bar until its view model (PurchaseViewModel, made from the
        // container) has worked out what to show once it resumes: from the store's purchases (none) and the
        // billing stand-in (not connected), the offer state, not the progress
        org.robolectric.android.controller.ActivityController<PurchaseProActivity> controller =
                Robolectric.buildActivity(PurchaseProActivity.class, started).create().start();
        PurchaseProActivity screen = controller.get();
        assertNotNull(screen.findViewById(R.id.purchase_container));
        assertEquals(android.view.View.VISIBLE, screen.getLoadingView().getVisibility());
        controller.resume();
        Jobs.settle();
        org.junit.Assert.assertNotEquals(app.launcher.InitialResult.INSTANCE, screen.getViewModel().getState());
        assertEquals(android.view.View.GONE, screen.getLoadingView().getVisibility());

        FeatureFlags flags = (FeatureFlags) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeatureFlags.class), null);
        assertFalse("opening the screen granted Pro", flags.isPremium());
    }
}
