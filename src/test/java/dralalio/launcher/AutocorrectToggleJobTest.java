package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.switchmaterial.SwitchMaterial;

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
 * The "/toggleiaautocorrect" command typed in the home search turns the icon assistant's auto-apply off and shows
 * its notice: the autocorrect row, whose switch (AutocorrectSwitchBinder) shows the old state, then the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class AutocorrectToggleJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void toggleCommandShowsTheAutocorrectSwitchTurningOff() {
        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        HomeActivity activity = Jobs.startHome().get();

        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/toggleiaautocorrect");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the command waits two seconds before its notice shows
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertFalse(application.getSharedPreferences(application.getPackageName() + "_preferences", 0)
                .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true));
        CompoundButton toggle = switchIn(activity.getWindow().getDecorView());
        System.out.println("notice: " + Jobs.texts(activity.getWindow().getDecorView()));
        assertTrue(Jobs.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.icon_assistant_feature_autocorrect_title)));
        assertTrue(toggle.isShown());
        assertTrue(toggle.isChecked());
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertFalse(toggle.isChecked());
    }

    /** The notice's switch (the only SwitchMaterial on the screen). */
    private static CompoundButton switchIn(View view) {
        if (view instanceof SwitchMaterial) return (CompoundButton) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CompoundButton found = switchIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
