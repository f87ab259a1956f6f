package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.FolderDestination;
import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search gesture: a swipe up on the home screen's list opens the search screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchGestureJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void swipeUpOnTheHomeListOpensSearch() {
        HomeActivity activity = Jobs.startHome().get();
        assertEquals(FolderDestination.HOME, activity.getAppRegistry().getTransitionConfig());
        View list = activity.findViewById(R.id.home_list);

        // a finger swipes up a third of the list in a quarter of a second, in twelve moves
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 2f / 3f;
        float distance = list.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 12; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y - distance * i / 12, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x, y - distance, 0));
        Jobs.settle();

        assertEquals(FolderDestination.SEARCH, activity.getAppRegistry().getTransitionConfig());
    }
}
