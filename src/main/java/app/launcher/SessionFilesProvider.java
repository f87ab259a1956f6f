package app.launcher;

/**
 * Hands the asset-delivery graph the pack files on disk (SessionFiles) that ProviderFactory2 (kind 1)
 * builds it from.
 */
public final class SessionFilesProvider {
    public final SessionFiles files;

    public SessionFilesProvider(SessionFiles files) {
        this.files = files;
    }

    public final SessionFiles getFiles() {
        return this.files;
    }
}
