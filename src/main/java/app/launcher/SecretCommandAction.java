/*
 * Runs one small callback whose behavior is chosen by kind and whose string payload is text.
 * invoke dispatches on kind: kinds 1 to 4 send a preferences editor to removePreference, kinds 5
 * to 7 send a dialog builder to showSecretDialog, kind 8 returns text, and any other kind passes
 * text and a string argument to HashUtil.concat.
 */
package app.launcher;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class SecretCommandAction extends LambdaBase implements UnaryFunction {
    /**
     * Picks the branch in invoke and again in both helpers; for example, kind 6 goes from invoke
     * to showSecretDialog and then to the error dialog.
     */
    public final int kind;
    /**
     * Holds the preference key for kinds 1 to 4, and the dialog text or message argument for kinds
     * 5 to 7.
     */
    public final String text;

    public SecretCommandAction(String str, int i) {
        super(1);
        this.kind = i;
        this.text = str;
    }

    /**
     * Each branch casts the argument, so its runtime type must match kind, or a ClassCastException
     * is thrown.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                removePreference((SharedPreferences.Editor) obj);
                return unit2;
            case 2:
                removePreference((SharedPreferences.Editor) obj);
                return unit2;
            case 3:
                removePreference((SharedPreferences.Editor) obj);
                return unit2;
            case 4:
                removePreference((SharedPreferences.Editor) obj);
                return unit2;
            case 5:
                showSecretDialog((DialogBuilder) obj);
                return unit2;
            case 6:
                showSecretDialog((DialogBuilder) obj);
                return unit2;
            case 7:
                showSecretDialog((DialogBuilder) obj);
                return unit2;
            case 8:
                Context context = (Context) obj;
                return this.text;
            default:
                return HashUtil.concat(this.text, (String) obj);
        }
    }

    /**
     * Every branch removes the key held in text; the removal persists only after the caller
     * applies or commits the editor.
     */
    public final void removePreference(SharedPreferences.Editor editor) {
        switch (this.kind) {
            case 1:
                editor.remove(this.text);
                return;
            case 2:
                editor.remove(this.text);
                return;
            case 3:
                editor.remove(this.text);
                return;
            default:
                editor.remove(this.text);
                return;
        }
    }

    public final void showSecretDialog(DialogBuilder<?> dialogBuilder) {
        switch (this.kind) {
            case 5:
                dialogBuilder.setTitle("Snoozed notifications");
                AppContext.message(dialogBuilder, this.text, false, true, 2);
                return;
            case 6:
                dialogBuilder.setTitle(dialogBuilder.getString(R.string.error_unknown));
                // Passes text as the format argument of the error message resource.
                AppContext.message(dialogBuilder, dialogBuilder.context.getString(R.string.secret_command_dialog_error_message, this.text), false, false, 6);
                AppContext.positiveButton((AppContext) dialogBuilder, dialogBuilder.getString(R.string.button_okay), null, false, false, false, null, 62);
                return;
            default:
                // Default branch, reached for kind 7, shows the success title and summary with a
                // button bound to a CopyTextAction over text.
                AppContext.message(dialogBuilder, AppContext.titleAndMessage(dialogBuilder, R.string.analytics_request_data_successful_title, R.string.analytics_request_data_successful_summary), false, false, 6);
                AppContext.positiveButton((AppContext) dialogBuilder, dialogBuilder.getString(R.string.button_open_link), null, false, false, false, new CopyTextAction(this.text, null, 1), 30);
                ((AppContext) dialogBuilder).setOnDialogClosed(null);
                return;
        }
    }
}
