package app.launcher;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The app's context as the container hands it out under its own key (ContextFactoryFunction binds it):
 * a wrapper that passes every call to the context it was made with.
 */
public final class ScopedContext extends ContextWrapper {
    public final Context context;

    public ScopedContext(Context context) {
        super(context);
        this.context = context;
    }
}
