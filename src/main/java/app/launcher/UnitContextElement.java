package app.launcher;

/**
 * Singleton context element that serves as its own key.
 */
public final class UnitContextElement implements ContextElement, ContextKey {
    public static final UnitContextElement INSTANCE = new UnitContextElement();

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElementDefaults.getIfKeyMatches(this, key);
    }

    @Override
    public final Context2 minusKey(ContextKey key) {
        return ContextElementDefaults.minusKeyIfMatches(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return operation.apply(initial, this);
    }

    @Override
    public final Context2 plus(Context2 context) {
        return ContextCombiner.plus(this, context);
    }
}
