package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory2 case 14) made with the ComponentConfigSource and the app
 * context. No file in the build reads it or calls a member of it: it keeps what the binding hands it.
 */
public final class ConfigLoader {
    public final ComponentConfigSource source;
    public final Context context;

    public ConfigLoader(ComponentConfigSource source, Context context) {
        this.source = source;
        this.context = context;
    }
}
