/*
 * Context element that carries a Throwable beside another element and forwards get, minusKey, fold
 * and plus unchanged to that element, so the failure travels with the context without altering
 * lookups, key removal, folding or combination.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class DelegatingFailure implements ContextElement {
    public final Throwable failure;
    public final ContextElement deleg;

    public DelegatingFailure(ContextElement deleg, Throwable th) {
        this.failure = th;
        this.deleg = deleg;
    }

    @Override
    public final KeyedHandler get(MarkerThree key) {
        return this.deleg.get(key);
    }

    @Override
    public final ContextElement minusKey(MarkerThree key) {
        return this.deleg.minusKey(key);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return this.deleg.fold(obj, operation);
    }

    @Override
    public final ContextElement plus(ContextElement context) {
        return this.deleg.plus(context);
    }
}
