package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.BounceCounterView;
import app.launcher.PendulumPhysics;
import dralalio.launcher.ui.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The arcade game's start (StartGameAction): the home screen's list fades out and the game's view is laid over the
 * home screen; a finger anywhere moves the paddles under it, and back ends the game: the view goes, the list comes
 * back and the score shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ArcadeStartJobTest {
    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theGameStartsOverTheHomeScreenAndBackEndsIt() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup root = activity.findViewById(R.id.home_root);
        View list = activity.findViewById(R.id.home_list);
        // as the game's view gets its size (the frames run on at once here: the test acts before the ball can be
        // lost): the list's visibility, a finger at the screen's right edge, then back
        BounceCounterView[] game = new BounceCounterView[1];
        int[] listVisibility = new int[1];
        boolean[] touched = new boolean[1];
        boolean[] backCallback = new boolean[2];
        float[] paddles = new float[3];
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof BounceCounterView && game[0] == null) {
                    game[0] = (BounceCounterView) child;
                    child.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        private boolean done;

                        @Override
                        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                            if (done) {
                                return;
                            }
                            done = true;
                            listVisibility[0] = list.getVisibility();
                            PendulumPhysics physics = game[0].getGame();
                            int[] origin = new int[2];
                            v.getLocationInWindow(origin);
                            long now = SystemClock.uptimeMillis();
                            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                                    origin[0] + v.getWidth() - 1, origin[1] + v.getHeight() / 2f, 0);
                            touched[0] = activity.dispatchTouchEvent(down);
                            down.recycle();
                            paddles[0] = physics.width;
                            paddles[1] = physics.paddleRect.right;
                            paddles[2] = physics.shadowRect.right;
                            backCallback[0] = activity.getOnBackPressedDispatcher().hasEnabledCallbacks();
                            activity.onBackPressed();
                            backCallback[1] = activity.getOnBackPressedDispatcher().hasEnabledCallbacks();
                        }
                    });
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        EditText search = activity.findViewById(R.id.toolbar_text);
        search.requestFocus();
        search.setText("/arcade");
        Jobs.settle();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the game starts two seconds after the command
        for (int i = 0; i < 250 && (game[0] == null || game[0].getParent() != null); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertNotNull(game[0]);
        assertEquals(View.INVISIBLE, listVisibility[0]);
        assertTrue(touched[0]);
        assertEquals(paddles[0], paddles[1], 0.01f);
        assertEquals(paddles[0], paddles[2], 0.01f);
        assertTrue(backCallback[0]);
        assertFalse(backCallback[1]);

        Jobs.settle();
        assertNull(game[0].getParent());
        assertEquals(View.VISIBLE, list.getVisibility());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String texts = Jobs.texts(dialog.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("points"));
        assertTrue(texts, texts.toLowerCase().contains("best score"));
    }
}
