package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * A short tap on the home screen's free room goes on to the wallpaper: the "android.wallpaper.tap" command at the
 * tapped point, through the theme manager's wallpaper manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class WallpaperTapJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void tapOnHomeReachesTheWallpaper() {
        HomeActivity activity = Jobs.startHome().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 2f;
        assertNull(list.findChildViewUnder(x, y));

        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Jobs.settle();

        ContinuationDispatcher themes = (ContinuationDispatcher) app.launcher.KoinContainer.get().rootScope.get(null,
                app.launcher.ClassKeys.of(ContinuationDispatcher.class), null);
        List<ShadowWallpaperManager.WallpaperCommandRecord> sent =
                Shadows.shadowOf(themes.wallpaperManager).getWallpaperCommandRecords();
        assertEquals(1, sent.size());
        assertEquals("android.wallpaper.tap", sent.get(0).action);
        assertEquals((int) x, sent.get(0).x);
        assertEquals((int) y, sent.get(0).y);
    }
}
