package app.launcher;

import android.content.Context;
import android.view.View;

/** A plain view made for a dialog action; its id is the one given (the hash of the action's text). */
public final class ActionView extends View {
    public ActionView(Context context, int id) {
        super(context);
        setId(id);
    }
}
