package app.launcher;

import android.content.Context;

/**
 * A single of BindingsModule (DependencyFactory2 case 17) made with the app context and the shortcut
 * registry; ShortcutSetupController is built with it. No first-commit file calls a member of it.
 */
public final class ShortcutStore {
    public final Context context;
    public final ShortcutRegistry registry;

    public ShortcutStore(Context context, ShortcutRegistry registry) {
        this.context = context;
        this.registry = registry;
    }
}
