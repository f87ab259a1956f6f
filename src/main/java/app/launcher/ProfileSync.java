package app.launcher;

import app.BindingsModule;

/**
 * The launcher's main dependency module (the bindings that app.BindingsModule declares), as the
 * container loads it at application start. Its single instances are made on first use.
 */
public final class ProfileSync {
    public static final ShortcutEvent event = KoinBindings.module(false, BindingsModule.instance);

    private ProfileSync() {
    }
}
