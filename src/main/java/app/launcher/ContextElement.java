package app.launcher;

// The context a coroutine runs in: what a dispatcher is handed with each block it runs.
public interface ContextElement {

    // The CoroutineContext operations: the element of a key, the context without a key, a fold over the elements, and the union.
    KeyedHandler get(MarkerThree key);

    ContextElement minusKey(MarkerThree key);

    Object fold(Object initial, kotlin.jvm.functions.Function2 operation);

    ContextElement plus(ContextElement context);
}
