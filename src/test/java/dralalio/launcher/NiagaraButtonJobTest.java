package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.ui.HomeActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * With the search (Niagara) button's setting on, the home screen shows the button; with no app set for its tap, a tap
 * says to long-press it, and the long press opens the tap action's picker: the app picked there is what a tap starts.
 * Without Pro, an upward swipe shows the Pro offer, whose button opens the Pro screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, shadows = NiagaraButtonJobTest.MainActivityLauncherApps.class)
public class NiagaraButtonJobTest {
    static final String APP = "com.example.notes";

    /** Robolectric's LauncherApps starts no app's main activity: this one records the component asked for. */
    @Implements(LauncherApps.class)
    public static class MainActivityLauncherApps extends ShadowLauncherApps {
        static ComponentName started;

        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            started = component;
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void buttonTapAndSwipeStartTheirActions() {
        Application app = RuntimeEnvironment.getApplication();
        LauncherStartTest.installApp(app, APP);
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putBoolean("dralalio.launcher.key.GOOGLE_BUTTON", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        FloatingActionButton button = activity.findViewById(R.id.home_fab);
        assertEquals(View.VISIBLE, button.getVisibility());
        View decor = activity.getWindow().getDecorView();

        // no app set for the tap: a tap says that a long press chooses it
        assertTrue(button.performClick());
        Jobs.settle();
        assertTrue(Jobs.texts(decor).toString(), Jobs.texts(decor).contains(app.getString(R.string.niagara_button_configure_summary)));
        Jobs.tap(decor, app.getString(R.string.button_okay));
        Jobs.settle();

        // the long press opens the tap action's picker, where APP is picked; a tap then starts it
        chooseAction(activity, button, APP);
        assertTrue(button.performClick());
        Jobs.settle();
        assertEquals(new ComponentName(APP, APP + ".Main"), MainActivityLauncherApps.started);

        // no swipe action can be chosen without Pro: without Pro an upward swipe shows the Pro offer (ProUpsell's
        // benefits page), whose button opens the Pro screen; the offer's purchase button shows only while Pro stays locked
        swipeUp(button);
        List<String> shown = Jobs.texts(decor);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.pop_up_pro_benefit_message))
                && shown.contains(app.getString(R.string.pop_up_pro_benefit_widgets_title)));
        Jobs.tap(decor, app.getString(R.string.purchase_pro_unlock_feature));
        Jobs.settle();
        Intent pro = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), pro.getComponent().getClassName());
    }

    /** Picks {@code row} in the button's action picker shown now and confirms it with the picker's (floating) button. */
    static void pickAction(HomeActivity activity, FloatingActionButton button, String row) {
        Jobs.row(activity.findViewById(R.id.home_list), row).performClick();
        Jobs.settle();
        assertTrue(button.performClick());
        Jobs.settle();
    }

    /** A long press on the button with no app set for its tap opens the tap action's picker: {@code row} is picked there. */
    static void chooseAction(HomeActivity activity, FloatingActionButton button, String row) {
        assertTrue(button.performLongClick());
        Jobs.settle();
        pickAction(activity, button, row);
    }

    /** An upward swipe on the button (FabTouchListener). */
    private static void swipeUp(View button) {
        long now = SystemClock.uptimeMillis();
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            button.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x, y - 240, 0));
        Jobs.settle();
    }
}
