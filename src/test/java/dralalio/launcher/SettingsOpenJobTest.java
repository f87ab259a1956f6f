package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AppSearchPresenter;
import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.SyncScope;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The all-apps list's "Launcher settings" row starts the launcher's settings activity, which the manifest declares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SettingsOpenJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void settingsRowStartsTheSettingsActivity() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        settle();
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        AppSearchPresenter allApps = screens.searchPresenter;
        screens.switchScreen(allApps);
        settle();

        ViewGroup list = activity.findViewById(R.id.home_list);
        View settingsRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_text_view);
            if (header != null && header.getText().toString().equals(activity.getString(R.string.assistant_shortcut_settings))) {
                settingsRow = list.getChildAt(i);
            }
        }
        assertNotNull(settingsRow);
        assertTrue(settingsRow.performClick());

        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        ResolveInfo info = activity.getPackageManager().resolveActivity(started, 0);
        assertEquals(SettingsActivity.class.getName(), info.activityInfo.name);
        assertEquals(R.style.SettingsTheme, info.activityInfo.theme);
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
