package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (ServiceFactory4 case 11) made with the app context. No first-commit file
 * reads it or calls a member of it: it keeps what the binding hands it. The theme manager is handed it as its IdStore.
 */
public final class ProfileStore implements IdStore {
    public final Context context;

    public ProfileStore(Context context) {
        this.context = context;
    }
}
