package app.launcher;

/**
 * The empty coroutine context (Kotlin's EmptyCoroutineContext): it holds no element, so adding a context
 * to it gives that context. Some companions of the first commit stand under this name too.
 */
public final class EmptyMarker implements ContextElement {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    @Override
    public KeyedHandler get(MarkerThree key) {
        return null;
    }

    @Override
    public ContextElement minusKey(MarkerThree key) {
        return this;
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public ContextElement plus(ContextElement context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
