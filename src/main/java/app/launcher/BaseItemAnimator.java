package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Base of the launcher's list item animators (ListItemAnimator): RecyclerView's default add, remove,
 * move and change animations, made for a context, with the duration of the add animation in a field
 * that subclasses set (addDuration) and that the add animations read.
 */
public class BaseItemAnimator extends DefaultItemAnimator {
    public final Context context;
    public long addDuration;

    public BaseItemAnimator(Context context) {
        super();
        this.context = context;
        this.addDuration = super.getAddDuration();
    }

    @Override
    public long getAddDuration() {
        return this.addDuration;
    }

    @Override
    public void setAddDuration(long addDuration) {
        this.addDuration = addDuration;
    }
}
