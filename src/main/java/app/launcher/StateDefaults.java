package app.launcher;

/**
 * The default instance a {@link DefaultStateHolder} builds on: WorkMetadata's, the message inside WorkProto
 * whose new-builder case makes that builder.
 */
public final class StateDefaults {
    private StateDefaults() {
    }

    public static WorkMetadata create() {
        return WorkMetadata.getDefaultInstance();
    }
}
