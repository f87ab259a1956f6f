package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory3 case 26) made with the app context and the user-profile
 * manager. No first-commit file reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class PackageObserver {
    public final Context context;
    public final BroadcastListener broadcastListener;

    public PackageObserver(Context context, BroadcastListener broadcastListener) {
        this.context = context;
        this.broadcastListener = broadcastListener;
    }
}
