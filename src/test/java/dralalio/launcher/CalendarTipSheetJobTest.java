package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A tap on the at-a-glance row's date, while the calendar app isn't opened directly, shows the calendar tip as a bottom sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class CalendarTipSheetJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void dateTapShowsTheCalendarTipSheet() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        View date = list.findViewById(R.id.date);
        int[] at = new int[2];
        date.getLocationInWindow(at);
        float x = at[0] + date.getWidth() / 2f;
        float y = at[1] + date.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // the tip's sheet: its text, its OK button, slid up from its hidden start by its BottomSheetBehavior
        TextView message = activity.findViewById(R.id.content_text_view);
        assertTrue(message.isShown());
        assertEquals(activity.getString(R.string.pref_calendar_agenda_launch_tip_short), message.getText().toString());
        TextView ok = activity.findViewById(R.id.button_positive);
        assertTrue(ok.isShown());
        assertEquals(activity.getString(R.string.button_okay), ok.getText().toString());
        View sheet = (View) message.getParent();
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).getBehavior();
        assertTrue(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED || behavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(sheet.getHeight() > 0);
    }
}
