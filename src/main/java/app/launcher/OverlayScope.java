package app.launcher;

/**
 * The remote configuration of the purchase screens and offers, as the purchase classes get it
 * from the bindings (the Kotlin callers read it as {@code remoteConfig}, the Java ones as
 * {@code settings}).
 */
public final class OverlayScope {
    public final RemoteConfig remoteConfig;
    public final RemoteConfig settings;

    public OverlayScope(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.settings = remoteConfig;
    }
}
