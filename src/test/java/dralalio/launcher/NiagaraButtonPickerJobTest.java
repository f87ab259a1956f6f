package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;

import app.launcher.BrowsersCategory;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A long press on the search (Niagara) button opens its options; their "Tap action" row opens the button's action
 * picker (BrowsersCategory) over the home list; another app picked there, confirmed with the picker's button, is what
 * the button's tap starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = NiagaraButtonJobTest.MainActivityLauncherApps.class)
public class NiagaraButtonPickerJobTest {
    static final String APP = "com.example.notes";
    static final String OTHER = "com.example.camera";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tapActionPickedInTheButtonsOptionsIsWhatItsTapStarts() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        LauncherStartTest.installApp(app, OTHER);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        FloatingActionButton button = activity.findViewById(R.id.home_fab);

        // the button's tap starts APP (chosen as NiagaraButtonJobTest chooses it)
        NiagaraButtonJobTest.chooseAction(activity, button, APP);

        // its options: "Tap action" opens the picker, where OTHER is picked
        assertTrue(button.performLongClick());
        Jobs.settle();
        Jobs.tap(activity.findViewById(R.id.item_options_list), activity.getString(R.string.app_option_fab_tap_action));
        Jobs.settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        assertTrue(String.valueOf(screens.currentScreen), screens.currentScreen instanceof BrowsersCategory);
        NiagaraButtonJobTest.pickAction(activity, button, OTHER);

        assertTrue(button.performClick());
        Jobs.settle();
        assertEquals(new ComponentName(OTHER, OTHER + ".Main"), NiagaraButtonJobTest.MainActivityLauncherApps.started);
    }
}
