package app.launcher;

import android.content.Context;

/** The module that holds the application context for the providers that hand it out. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
