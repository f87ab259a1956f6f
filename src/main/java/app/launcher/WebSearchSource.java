package app.launcher;

/**
 * A key that DependencyFactory2 resolves (and does not pass on) when it builds WebSearchHolder: nothing reads
 * it, and the bindings hand out one instance of it.
 */
public final class WebSearchSource {
}
