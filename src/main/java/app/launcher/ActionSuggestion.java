package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An action offered on a notification's row: an app's way to act on a piece of the notification's text (open a
 * link, call a number, show an address), as the text classifier suggests it (SearchSuggestionsCoroutine), or one of
 * the notification's own actions ({@link #source}, null for a classifier's suggestion). Its row shows it as a chip
 * with {@link #label} and {@link #icon}; a tap sends {@link #intent}.
 */
public final class ActionSuggestion {
    public final Notification.Action source;
    public final CharSequence label;
    public final Drawable icon;
    public final PendingIntent intent;

    public ActionSuggestion(Notification.Action source, CharSequence label, Drawable icon, PendingIntent intent) {
        this.source = source;
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }

    /** Runs the action (a tap on its chip, {@code view}); false when its intent was cancelled in the meantime. */
    public final boolean send(View view) {
        try {
            this.intent.send();
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    @Override
    public final String toString() {
        return "ActionSuggestion(label=" + this.label + ')';
    }
}
