package app.launcher;

/**
 * A tile list's view type, as TileHolderFactory and the tile items hand it on: the value that a switch over
 * view types reports when none of its branches makes a holder for it.
 */
public final class Platform {
    public static final Companion Companion = new Companion();
    public final int viewType;

    public Platform(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        return "ViewType(" + viewType + ')';
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
