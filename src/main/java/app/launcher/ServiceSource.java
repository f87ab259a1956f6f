package app.launcher;

/**
 * The {@link ResultValue} flag set that {@link SharedProvider} hands out: the set declares no flag of
 * its own, so its one instance is all there is to it.
 */
public final class ServiceSource implements ResultValue {
}
