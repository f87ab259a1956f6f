package app.launcher;

/**
 * The source that SoundManager and the services take their resources from, over the app's
 * ResourceProvider (ProviderFactory5 builds it in the container).
 */
public final class ExecutorSource {
    public final ResourceProvider resourceProvider;

    public ExecutorSource(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}
