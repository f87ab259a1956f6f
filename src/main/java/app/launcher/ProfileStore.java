package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (ServiceFactory4 case 11) made with the app context. No first-commit file
 * reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class ProfileStore {
    public final Context context;

    public ProfileStore(Context context) {
        this.context = context;
    }
}
