package app.launcher;

/**
 * What a prompt source gets when the home screen asks it for the card of a posted cue
 * ({@link VersionedSource#createDialog}): the cue itself ({@link ItemDescriptor}), which the card keeps
 * so that it can be told seen, and the card builder ({@link Hashing}) that makes the card.
 * The first commit calls it CacheOwner, a name the build gives another class.
 */
public final class PromptOwner {
    public final ItemDescriptor descriptor;
    public final Hashing host;

    public PromptOwner(ItemDescriptor descriptor, Hashing host) {
        this.descriptor = descriptor;
        this.host = host;
    }

    @Override
    public String toString() {
        return "PromptOwner(" + this.descriptor + ')';
    }

    /**
     * The owner of a tip card that a screen makes itself (HomeViewState makes its tutorial cards so): the
     * cue it answers and the card builder. The context is the screen's; the builder brings its own.
     */
    public PromptOwner(android.content.Context context, ItemDescriptor descriptor, Hashing host) {
        this(descriptor, host);
    }

    /** The card builder, under the name the tutorial cards read it by. */
    public final Hashing getCardFactory() {
        return this.host;
    }
}
