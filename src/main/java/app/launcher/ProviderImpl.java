package app.launcher;

/**
 * The provider the container builds for the bound ProviderType (ProviderFactory).
 */
public final class ProviderImpl {
    public final ProviderType type;

    public ProviderImpl(ProviderType type) {
        this.type = type;
    }
}
