package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.launcher.ClassKeys;
import app.launcher.KoinContainer;
import app.launcher.RemoteConfig;
import app.launcher.RemoteConfigImpl;

import dralalio.launcher.settings.SettingsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings, Community, Credits: the credits page lists the people the remote config names, under their roles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class, qualifiers = "h1000dp")
public class CreditsPageJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void creditsRowOpensTheCreditsPage() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Map<String, Object> fetched = new HashMap<>();
        fetched.put("credits_team_members", "[\"Ada;\uD83D\uDC69\u200D\uD83D\uDCBB\", \"Linus\"]");
        fetched.put("credits_translators", "[\"Marie;\uD83C\uDDEB\uD83C\uDDF7\"]");
        ((RemoteConfigImpl) KoinContainer.get().rootScope.get(null, ClassKeys.of(RemoteConfig.class), null)).update(fetched);
        View screen = settings.getWindow().getDecorView();
        Jobs.tap(screen, settings.getString(R.string.pref_category_community));
        Jobs.settle();
        Jobs.tap(screen, settings.getString(R.string.pref_credits));
        Jobs.settle();

        List<String> shown = Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.credits_role_team)));
        assertTrue(shown.toString(), shown.contains("Ada\n\uD83D\uDC69\u200D\uD83D\uDCBB"));
        assertTrue(shown.toString(), shown.contains("Linus\nLi"));
        assertTrue(shown.toString(), shown.contains("Marie\n\uD83C\uDDEB\uD83C\uDDF7"));
        assertTrue(shown.toString(), shown.contains(settings.getString(R.string.credits_you) + "\n\u2728"));
        assertEquals(shown.toString(), -1, shown.indexOf(settings.getString(R.string.credits_role_community_members)));
    }
}
