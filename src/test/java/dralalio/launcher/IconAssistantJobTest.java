package dralalio.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import app.launcher.ClassKeys;
import app.launcher.IconAssistantState;
import app.launcher.PlainMarker;
import app.launcher.KoinContainer;
import com.android.billingclient.api.PlayStoreStandIn;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Icons, job 3 (the icon assistant): "/seticonpack" on the home screen's search key shows the icon pack sheet; its
 * "Icon assistant" row opens the assistant's feature sheet. Without Pro its switch is locked ("Unlock with Pro",
 * "Keep disabled"); with a purchase marked in the store stand-in, its switch turns the assistant on as
 * IconAssistantToggle stores it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherStartTest.OnboardedApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconAssistantJobTest {
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        PlayStoreStandIn.reset();
    }

    @Test
    public void withoutProTheSheetShowsItsGate() {
        ActivityController<HomeActivity> home = Jobs.startHome();
        View sheet = openAssistantSheet(home.get());
        List<String> shown = Jobs.texts(sheet);
        String suggestions = home.get().getString(R.string.icon_assistant_feature_suggestions_title);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith(suggestions)));
        assertTrue(shown.toString(), shown.contains(home.get().getString(R.string.purchase_pro_unlock_feature)));
        assertTrue(switchIn(sheet) == null);
        Jobs.tap(sheet, home.get().getString(R.string.button_keep_disabled));
        Jobs.settle();
        assertFalse(assistant().preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false));
    }

    @Test
    public void withProItsSwitchTurnsTheAssistantOn() throws Exception {
        // Pro bought (the purchase the test marks in the store stand-in)
        PlayStoreStandIn.markPurchased("12.iap.pro.lifetime", false);
        ActivityController<HomeActivity> home = Jobs.startHome();
        SettingsActivity settings = Jobs.openSettings(home);
        Jobs.openProAndAwaitPurchase(settings).pause().stop().destroy();
        settings.finish();
        home.restart().resume();
        Jobs.settle();

        View sheet = openAssistantSheet(home.get());
        Switch toggle = switchIn(sheet);
        assertTrue(Jobs.texts(sheet).toString(), toggle != null && !toggle.isChecked());
        toggle.performClick();
        Jobs.settle();
        IconAssistantState assistant = assistant();
        assertTrue(assistant.preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false));
        assertTrue(assistant.preferences.getLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", 0L) > 0L);
        assertTrue(assistant.enabled);
    }

    /** The assistant's state, as its manager (bound as PlainMarker) keeps it. */
    private static IconAssistantState assistant() {
        return (IconAssistantState) KoinContainer.get().rootScope.get(null, ClassKeys.of(PlainMarker.class), null);
    }

    private static View openAssistantSheet(HomeActivity activity) {
        EditText field = activity.findViewById(R.id.toolbar_text);
        field.requestFocus();
        field.setText("/seticonpack");
        Jobs.settle();
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.settle();
        Dialog packs = ShadowDialog.getLatestDialog();
        assertTrue(packs.isShowing());
        Jobs.tap(packs.getWindow().getDecorView(), activity.getString(R.string.icon_assistant));
        Jobs.settle();
        Dialog assistant = ShadowDialog.getLatestDialog();
        assertTrue(assistant != packs && assistant.isShowing());
        return assistant.getWindow().getDecorView();
    }

    private static Switch switchIn(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Switch found = switchIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
