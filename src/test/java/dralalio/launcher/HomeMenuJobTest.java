package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A long press on the home screen's free room shows the home menu (the at-a-glance page as the home screen opens it:
 * the home-widget rows, then Edit favorites and Settings); its Settings row starts the settings activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HomeMenuJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void longPressOnHomeShowsTheMenu() {
        HomeActivity activity = Jobs.startHome().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 2f;
        assertNull(list.findChildViewUnder(x, y));

        // a finger held down off the rows, past the long-press time
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Jobs.settle();
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Jobs.settle();

        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> shown = Jobs.texts(menu);
        for (int row : new int[] {R.string.pref_category_home_widget, R.string.pref_custom_widget_add,
                R.string.app_options_edit_favorites, R.string.pref_title}) {
            assertTrue(shown.toString(), shown.contains(activity.getString(row)));
        }
        assertFalse(shown.toString(), shown.contains(activity.getString(R.string.pref_category_home_widget_hint)));

        Jobs.tap(menu, activity.getString(R.string.pref_title));
        Jobs.settle();
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
