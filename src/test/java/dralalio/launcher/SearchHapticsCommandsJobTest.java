package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import dralalio.launcher.ui.HomeActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

/**
 * Job 5 of the search, the haptics commands: "/checkvibration" on the search key shows whether this device supports
 * haptic feedback (ModelHost's sheet, IndexPredicate kind 11) with its OK; "/hapticsplayground" lists the vibration
 * primitives the vibrator plays (HapticManager.applyVibration, LauncherTaskHandler kind 5), and a pick plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
public class SearchHapticsCommandsJobTest {

    @After
    public void stopContainer() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void checkVibrationShowsTheSupportAndThePlaygroundPlaysAPick() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        application.getSharedPreferences(application.getPackageName() + "_preferences", 0).edit()
                .putBoolean("KEY_TOOLBAR", true).commit();
        ShadowVibrator vibrator = Shadows.shadowOf((Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE));
        vibrator.setSupportedPrimitives(Arrays.asList(VibrationEffect.Composition.PRIMITIVE_CLICK,
                VibrationEffect.Composition.PRIMITIVE_TICK));
        HomeActivity activity = Jobs.startHome().get();
        View screen = activity.getWindow().getDecorView();

        Jobs.command(activity, "/checkvibration");
        List<String> texts = Jobs.texts(screen);
        System.out.println("check: " + texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.haptics_supported_yes)));
        Jobs.tap(screen, activity.getString(R.string.button_okay));
        Jobs.settle();
        assertFalse(Jobs.texts(screen).contains(activity.getString(R.string.button_okay)));

        Jobs.command(activity, "/hapticsplayground");
        // the vibrator's two primitives, the playground's two choices
        AlertDialog playground = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(playground.isShowing());
        Button click = playground.getButton(DialogInterface.BUTTON_POSITIVE);
        Button tick = playground.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Click", click.getText().toString());
        assertEquals("Tick", tick.getText().toString());
        assertTrue(tick.performClick());
        Jobs.settle();
        List<ShadowVibrator.PrimitiveEffect> played = new java.util.ArrayList<>(vibrator.getPrimitiveEffects());
        played.addAll(vibrator.getPrimitiveSegmentsInPrimitiveEffects());
        System.out.println("played: " + played + " vibrating " + vibrator.isVibrating());
        assertEquals(played.toString(), VibrationEffect.Composition.PRIMITIVE_TICK, played.get(played.size() - 1).id);
    }
}
