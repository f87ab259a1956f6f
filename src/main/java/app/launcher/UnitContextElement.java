package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Singleton context element that serves as its own key.
 */
public final class UnitContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final UnitContextElement INSTANCE = new UnitContextElement();

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Returning this means get(INSTANCE) matches this element and minusKey(INSTANCE) removes
        // it.
        return this;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, it applies the operation exactly once to the initial value.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
