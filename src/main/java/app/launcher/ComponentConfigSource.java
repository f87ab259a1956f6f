package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory2 case 13), which the first commit also names ConfigSource (the
 * build's ConfigSource is a byte source, another class): made with the app context and the launcher's item
 * parts, and handed to ConfigLoader and ConfigHolder3. No other file reads it: it keeps what the binding hands it.
 */
public final class ComponentConfigSource {
    public final Context context;
    public final ComponentHost componentHost;

    public ComponentConfigSource(Context context, ComponentHost componentHost) {
        this.context = context;
        this.componentHost = componentHost;
    }
}
