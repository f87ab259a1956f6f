package app.launcher;

import android.content.Context;

/**
 * The scope a dialog's content is built and handled in: its builder (title, message, strings and
 * options of {@link DialogBuilder}). The (DialogScope, View) click lambdas of a dialog's buttons and
 * rows get it as their first argument.
 */
public class DialogScope extends DialogBuilder<Object> {
    public DialogScope(Context context) {
        super(context);
    }
}
