package app.launcher;

/**
 * What the icon loader asks of a shaped icon drawable before it renders it to a bitmap: whether it
 * fills its mask shape opaquely, and whether it still needs scaling down to the normalized icon size.
 */
public interface DrawableStateProvider {
    boolean isMaskOpaque();

    /** A drawable drawn in its mask shape already has the normalized size. */
    default boolean needsScaling() {
        return false;
    }
}
