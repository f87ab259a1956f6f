package app.launcher;

import android.content.Context;

/**
 * The app's context together with its service store, as the container builds it (ContextServiceFactory).
 */
public final class ContextService {
    public final Context context;
    public final ServiceStore store;

    public ContextService(Context context, ServiceStore store) {
        this.context = context;
        this.store = store;
    }
}
