package app.launcher;

/**
 * The continuation interceptor of a coroutine context (Kotlin's ContinuationInterceptor): the element
 * under {@link #KEY}, which a context keeps outermost when elements are added to it
 * (DependencyFactory2.MAP_MERGER) so that it is found first.
 */
public interface KeyedElement extends KeyedHandler {

    /** The key the interceptor is filed under in every context. */
    ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };
}
