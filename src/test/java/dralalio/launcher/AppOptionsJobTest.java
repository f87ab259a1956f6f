package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.ClassKeys;
import app.launcher.CollectorState;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A long press on an app's row in the all-apps list opens the app's options: the row hands the app to the
 * list's details handler, which opens the options sheet's state for it in the dialog manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AppOptionsJobTest {
    static final String PKG = "com.example.notes";

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void longPressOnAnAppRowOpensItsOptions() {
        LauncherStartTest.installApp(RuntimeEnvironment.getApplication(), PKG);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        screens.switchScreen(screens.searchPresenter);
        settle();

        ViewGroup list = activity.findViewById(R.id.home_list);
        View appRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && header.getText().toString().toLowerCase().contains("notes")) {
                appRow = list.getChildAt(i);
            }
        }
        assertNotNull(appRow);
        assertTrue(appRow.performLongClick());
        settle();

        Object shown = ((DialogManagerImpl) activity.getDialogManager()).dialogLiveData.getValue();
        assertTrue(String.valueOf(shown), shown instanceof CollectorState);
        assertEquals(PKG, ((CollectorState) shown).sink.getItem().owner.packageName);
    }

    /** Lets the work on the background dispatchers finish and runs what it posts to the main thread. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
