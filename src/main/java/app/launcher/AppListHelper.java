package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory3 case 24) made with the app context. No first-commit
 * file reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class AppListHelper {
    public final Context context;

    public AppListHelper(Context context) {
        this.context = context;
    }
}
