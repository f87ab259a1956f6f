package app.launcher;

/**
 * The bound view state of the launched item (its row or tile on screen), which
 * {@link IconRequest#launch} hands on so that the item can update or animate it.
 */
public interface LaunchTarget {
}
