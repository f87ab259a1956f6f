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

import app.launcher.ClassKeys;
import app.launcher.FeedRepository;
import app.launcher.IconRequest;
import app.launcher.KoinContainer;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import app.launcher.SyncScope;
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
 * With the search (Niagara) button's setting on, the home screen shows the button; a tap starts the app chosen for
 * its tap, an upward swipe the one chosen for its swipe (the Google text assistant, which needs no Pro); without Pro,
 * a swipe with another action shows the Pro offer, whose button opens the Pro screen.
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

        // the app chosen for the button's tap (what the options' tap-action picker keeps)
        SyncScope screens = (SyncScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(SyncScope.class), null);
        FeedRepository feeds = (FeedRepository) KoinContainer.get().rootScope.get(null, ClassKeys.of(FeedRepository.class), null);
        for (IconRequest item : screens.searchPresenter.loadSearchItems()) {
            if (item.owner.packageName.equals(APP)) feeds.firstListFeed.add(item);
        }
        Jobs.settle();
        assertEquals(1, feeds.firstListFeed.items.size());

        assertTrue(button.performClick());
        Jobs.settle();
        assertEquals(new ComponentName(APP, APP + ".Main"), MainActivityLauncherApps.started);

        // the Google text assistant chosen for the button's swipe (allowed without Pro): an upward swipe opens it
        feeds.secondListFeed.add(screens.parentScreen.getFabController().layoutInflater.createItem(4));
        Jobs.settle();
        swipeUp(button);
        Intent assist = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.googlequicksearchbox.TEXT_ASSIST", assist.getAction());

        // any other swipe action is Pro's: without Pro the swipe shows the Pro offer (ProUpsell's benefits page), whose
        // button opens the Pro screen; the offer's purchase button shows only while Pro stays locked
        for (IconRequest item : screens.searchPresenter.loadSearchItems()) {
            if (item.owner.packageName.equals(APP)) feeds.secondListFeed.add(item);
        }
        Jobs.settle();
        swipeUp(button);
        View decor = activity.getWindow().getDecorView();
        List<String> shown = Jobs.texts(decor);
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.pop_up_pro_benefit_message))
                && shown.contains(app.getString(R.string.pop_up_pro_benefit_widgets_title)));
        Jobs.tap(decor, app.getString(R.string.purchase_pro_unlock_feature));
        Jobs.settle();
        Intent pro = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseProActivity.class.getName(), pro.getComponent().getClassName());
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
