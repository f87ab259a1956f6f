package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ScrollbarPresenter;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screen's events reach the home activity (HomeActivityRedirectLambda collects the scroll controller's
 * events with LauncherActionHandler): a touch on the alphabet scrollbar's top (its star) while the all-apps list
 * is scrolled down asks for the list's top (SCROLL_TO_TOP), and the list jumps there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ScrollbarTopJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void touchOnTheScrollbarsTopJumpsTheListToItsTop() {
        Application application = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"alpha.app", "bravo.app", "camera.app", "delta.app", "echo.app", "foxtrot.app",
                "golf.app", "hotel.app", "india.app", "juliet.app", "kilo.app", "maps.app", "zebra.app"}) {
            LauncherStartTest.installApp(application, name);
        }
        HomeActivity activity = Jobs.startHome().get();
        RecyclerView list = (RecyclerView) Jobs.openAllApps(activity);
        list.scrollBy(0, 2000);
        Jobs.settle();
        assertTrue(list.canScrollVertically(-1));

        ScrollbarView bar = activity.findViewById(R.id.home_scrollbar);
        ScrollbarPresenter scrollbar = bar.scrollbar;
        RectF track = scrollbar.trackRect;
        float y = track.top + track.height() / scrollbar.sections.size() / 2;
        long start = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, bar.getWidth() - 10, y, 0));
        Jobs.settle();
        assertFalse(list.canScrollVertically(-1));
    }
}
