package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import app.launcher.LocaleConfig;
import dralalio.launcher.ui.HomeActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first start after an update from a version that let the user force the launcher's language: the migration
 * (ClearForcedLocale) drops the forced language and stores the current version, so the launcher follows the
 * system's language again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ForcedLanguageJobTest.UpdatedApplication.class)
public class ForcedLanguageJobTest {

    /** An onboarded install of an older version (1090) whose user forced French. */
    public static class UpdatedApplication extends LauncherStartTest.OnboardedApplication {
        @Override
        public void onCreate() {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putInt("dralalio.launcher.key.VERSION_NAME", 1090)
                    .putString(LocaleConfig.KEY_FORCED_LOCALE, "fr").commit();
            super.onCreate();
        }
    }

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        Locale.setDefault(Locale.US);
    }

    @Test
    public void updateDropsTheForcedLanguage() {
        HomeActivity activity = Jobs.startHome().get();
        Jobs.settle();
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences(activity.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
        assertFalse(preferences.contains(LocaleConfig.KEY_FORCED_LOCALE));
        assertEquals(1102, preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0));
    }
}
