package app.launcher;

/**
 * The cue a home-screen prompt card answers: its kind and the source that posted it on the cue board
 * ({@link ChatRepository}); the card tells the board once it was seen.
 */
public final class ItemDescriptor {
    public final LauncherEvent kind;
    public final VersionedSource state;

    public ItemDescriptor(LauncherEvent kind, VersionedSource state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDescriptor)) {
            return false;
        }
        ItemDescriptor descriptor = (ItemDescriptor) other;
        return this.kind == descriptor.kind && this.state == descriptor.state;
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + System.identityHashCode(this.state);
    }

    @Override
    public String toString() {
        return "ItemDescriptor(kind=" + this.kind + ", state=" + this.state + ')';
    }

    /** The cue's kind, as the home screen's tutorials read it. */
    public final LauncherEvent getTutorial() {
        return this.kind;
    }

    /** The source that posted the cue and makes its card. */
    public final VersionedSource getProvider() {
        return this.state;
    }
}
