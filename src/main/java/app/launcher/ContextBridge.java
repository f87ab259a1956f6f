package app.launcher;

import android.content.Context;

/**
 * The asset-delivery graph's handle on the app: the application context that ProviderFactory2
 * (kind 0) builds it from, kept for the parts of the graph that need to reach the app.
 */
public final class ContextBridge {
    public final Context context;

    public ContextBridge(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
