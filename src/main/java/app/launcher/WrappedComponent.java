package app.launcher;

/**
 * A component that a {@link DelegatingWrapper} wraps.
 */
public interface WrappedComponent {
}
