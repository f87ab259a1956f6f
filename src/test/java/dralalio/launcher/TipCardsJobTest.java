package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** After "Show me how" on the tips card, a tip card's button marks its tip seen (kept in the settings) and that card goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class TipCardsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aTipCardsButtonMarksItSeenAndTheCardGoes() {
        HomeActivity activity = Jobs.startHome().get();
        ViewGroup list = activity.findViewById(R.id.home_list);
        Jobs.tap(list, activity.getString(R.string.button_show_me_how));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES);
        Jobs.settle();
        String familiarize = activity.getString(R.string.familiarize_onboarding_message);
        List<String> before = Jobs.rows(list);
        assertTrue(before.contains(familiarize));

        Jobs.tap(Jobs.row(list, familiarize), activity.getString(R.string.button_alright));
        Jobs.settle();
        long flags = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0)
                .getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0L);
        assertEquals(256L, flags & 256L);
        // the other tips stay (the next one down moves up into the card's place)
        List<String> after = Jobs.rows(list);
        assertFalse(after.contains(familiarize));
        before.remove(familiarize);
        assertTrue(after.containsAll(before));
    }
}
