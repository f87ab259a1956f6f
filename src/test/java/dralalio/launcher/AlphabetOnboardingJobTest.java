package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The left alphabet card's "Okay" shows the alphabet onboarding over the home screen (its scrims and the handles
 * on both sides); a tap on it after its intro takes it off, and the card's flag is kept in the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AlphabetOnboardingJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theAlphabetCardShowsTheOnboardingAndATapTakesItOff() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        Jobs.tap(list, activity.getString(R.string.button_show_me_how));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        Jobs.settle();
        String alphabet = activity.getString(R.string.left_alphabet_onboarding_message);
        assertTrue(Jobs.rows(list).contains(alphabet));

        Jobs.tap(Jobs.row(list, alphabet), activity.getString(R.string.button_okay));
        Jobs.settle();
        View handle = activity.findViewById(R.id.handle_left);
        assertNotNull(handle);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.handle_right).getVisibility());
        assertEquals(View.VISIBLE, handle.getVisibility());
        assertNotNull(activity.findViewById(R.id.scrim_view_left).getBackground());
        assertFalse(Jobs.rows(list).contains(alphabet));
        long before = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0)
                .getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L);
        assertEquals(0L, before & 32L);

        ((View) handle.getParent()).performClick();
        Jobs.settle();
        assertNull(activity.findViewById(R.id.handle_left));
        long flags = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0)
                .getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L);
        assertEquals(32L, flags & 32L);
        assertFalse(Jobs.rows(list).contains(alphabet));
    }
}
