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
}
