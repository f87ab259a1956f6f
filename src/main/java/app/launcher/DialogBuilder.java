package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a dialog-building lambda fills in: the dialog's title, message, icon, tag and whether it can be
 * cancelled. The dialog manager builds the dialog from it; {@code T} is the type of the dialog's result.
 */
public class DialogBuilder<T> {
    public final Context context;
    /** Names the dialog, so that the dialog manager can find or replace it. */
    public String tag;
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    /** Whether the message text can be selected and its links followed. */
    public boolean messageSelectable;
    public Drawable icon;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return this.context.getText(resId);
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final void setMessage(CharSequence message, boolean selectable) {
        this.message = message;
        this.messageSelectable = selectable;
    }

    /** Sets the icon shown beside the title; null shows none. */
    public final void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
