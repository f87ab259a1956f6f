package app.launcher;

/**
 * The service that DependencyFactory2 case 18 builds from the ContentProvider binding and the ExecutorSource
 * (the app's ResourceProvider), bound as SoundManager by BindingsModule and handed to ShortcutController.
 * The first commit wrote this constructor call as {@code new ProviderHolder(...)}, but ProviderHolder.java is a
 * different class (the Play services flags holder with a static INSTANCE); this one takes the name it is bound under.
 * No caller reads anything from it beyond what it was built with.
 */
public final class SoundManager {
    public final ContentProvider contentProvider;
    public final ExecutorSource executorSource;

    public SoundManager(ContentProvider contentProvider, ExecutorSource executorSource) {
        this.contentProvider = contentProvider;
        this.executorSource = executorSource;
    }
}
