package dralalio.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.launcher.BounceCounterView;
import app.launcher.GameOverEvent;
import com.airbnb.lottie.LottieAnimationView;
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
 * The search field's "/arcade" command starts the arcade game over the home screen; a game that ends with a new best
 * score rains confetti over the home screen (showConfettiAnimation) while its score shows, then the confetti fades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class ArcadeConfettiJobTest {
    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNewBestScoreRainsConfettiOverTheHomeScreen() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup root = activity.findViewById(R.id.home_root);
        // the game's view as it is laid over the home screen: once it has its size, its ball has come off the
        // paddles three times and is lost (the game ends: a new best score)
        BounceCounterView[] game = new BounceCounterView[1];
        // the confetti as it is laid over the home screen (its fades may run at once where animations are off)
        LottieAnimationView[] confetti = new LottieAnimationView[1];
        root.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof LottieAnimationView) {
                    confetti[0] = (LottieAnimationView) child;
                }
                if (child instanceof BounceCounterView && game[0] == null) {
                    game[0] = (BounceCounterView) child;
                    // each layout sizes the game anew (its score back to 0): the score is set after each
                    child.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        private boolean lost;

                        @Override
                        public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                            game[0].state.tickCount = 3;
                            if (!lost) {
                                lost = true;
                                game[0].state.events.send(GameOverEvent.INSTANCE);
                            }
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
        // the game starts two seconds after the command (the home screen's content fades out meanwhile)
        for (int i = 0; i < 250 && (game[0] == null || game[0].getParent() != null); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertNotNull(game[0]);
        assertNull(game[0].getParent());
        Jobs.settle();
        assertNotNull(confetti[0]);
        assertNull(confetti[0].getParent());
        assertNull(find(root, LottieAnimationView.class));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String texts = Jobs.texts(dialog.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("3 points"));
        assertTrue(texts, texts.contains("A new best score!"));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
