package app.launcher;

import android.content.Context;

/** What mapping an image request's data may use: the context it is loaded in. */
public final class ResolveContext {
    public final Context context;

    public ResolveContext(Context context) {
        this.context = context;
    }
}
