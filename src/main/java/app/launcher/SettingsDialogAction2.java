/*
 * Fills in a dialog builder passed as the lambda's argument: the title comes from the dialogKind
 * string resource, the message from the prepared text, and the variant picks the body layout and
 * the positive button's action. Closing the dialog runs a DismissAction bound to
 * subscriptionHandler, whatever the variant.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class SettingsDialogAction2 extends LambdaBase implements SuspendFunction1 {
    public final int dialogKind;
    public final SpannableStringBuilder message;
    public final DialogType variant;
    public final Context context;
    public final DialogHost settingsLauncher;
    public final String packageName;
    public final CancellableJob subscriptionHandler;

    public SettingsDialogAction2(int dialogKind, SpannableStringBuilder builder, DialogType variant,
                                 Context context, DialogHost settingsLauncher, String packageName, CancellableJob subscriptionHandler) {
        super(1);
        this.dialogKind = dialogKind;
        this.message = builder;
        this.variant = variant;
        this.context = context;
        this.settingsLauncher = settingsLauncher;
        this.packageName = packageName;
        this.subscriptionHandler = subscriptionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        AppContext appContext = (AppContext) obj;
        // dialogKind serves both as the title's string resource and as the second argument to
        // setContent.
        appContext.setTitle(appContext.getString(this.dialogKind));
        AppContext.message(appContext, this.message, true, false, 4);
        // Variants 0 and 1 share the enable-setting layout and differ only in button label and
        // OpenSettingsContinuation kind (1 or 0); variant 2 hands the button action
        // settingsLauncher, variant 3 packageName; any higher ordinal adds no body and no button.
        switch (this.variant.ordinal()) {
            case 0: {
                appContext.setContent(R.layout.dialog_content_enable_setting, this.dialogKind);
                AppContext.positiveButton(appContext, appContext.getString(R.string.dialog_notifications_broken_button_battery), null, false, false, false, new OpenSettingsContinuation(1, this.context, null), 30);
                break;
            }
            case 1: {
                appContext.setContent(R.layout.dialog_content_enable_setting, this.dialogKind);
                AppContext.positiveButton(appContext, appContext.getString(R.string.dialog_notifications_broken_button_autostart), null, false, false, false, new OpenSettingsContinuation(0, this.context, null), 30);
                break;
            }
            case 2: {
                AppContext.positiveButton(appContext, appContext.getString(R.string.button_change_settings), null, false, false, false, new DialogButtonAction(this.settingsLauncher, this.context, null, 12), 30);
                break;
            }
            case 3: {
                AppContext.positiveButton(appContext, appContext.getString(R.string.button_learn_more), null, false, false, false, new DialogButtonAction(this.context, this.packageName, null, 13), 30);
                break;
            }
        }
        appContext.setOnDialogClosed(new DismissAction(this.subscriptionHandler, null, 1));
        // Returns Unit because the builder lambda yields no value.
        return Unit.INSTANCE;
    }
}
