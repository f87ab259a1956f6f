package dralalio.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Settings, Help: the help row opens the launcher's help channel in the app that views it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class HelpRowJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void helpRowOpensTheHelpChannel() {
        SettingsActivity settings = Jobs.openSettings(Jobs.startHome());
        Jobs.tap(settings.getWindow().getDecorView(), settings.getString(R.string.RBMods));
        Jobs.settle();

        Intent started = Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://telegram.me/example_channel"), started.getData());
    }
}
