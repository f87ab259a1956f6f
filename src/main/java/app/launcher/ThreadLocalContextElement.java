/*
 * A coroutine-context element that puts a fixed value into a ThreadLocal and is keyed by a
 * ThreadLocalHolder built around that ThreadLocal. swapValue installs the value and returns the
 * previous one, and setValue puts a given value back, so callers pair the two around a stretch of
 * work.
 */
package app.launcher;

import kotlinx.coroutines.BuildersKt;

public final class ThreadLocalContextElement implements ThreadContextElement {
    public final ThreadLocal threadLocal;
    public final Object value;
    public final ThreadLocalHolder holder;

    public ThreadLocalContextElement(Integer num, ThreadLocal threadLocal) {
        this.value = num;
        this.threadLocal = threadLocal;
        this.holder = new ThreadLocalHolder(threadLocal);
    }

    @Override
    public final KeyedHandler minusKey(MarkerThree markerThree) {
        if (BuildersKt.areEqual(this.holder, markerThree)) {
            return this;
        }
        return null;
    }

    @Override
    public final ContextElement removeKey(MarkerThree markerThree) {
        // Removing this element's own key yields the empty context, and any other key leaves this
        // element in place.
        return BuildersKt.areEqual(this.holder, markerThree) ? EmptyContext.INSTANCE : this;
    }

    /**
     * Saves the ThreadLocal's current value, installs this element's value and returns the saved
     * one for a later setValue; the context argument is not used.
     */
    public final Object swapValue(ContextElement contextElement) {
        Object obj = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return obj;
    }

    @Override
    public final MarkerThree getKey() {
        return this.holder;
    }

    @Override
    public final Object fold(Object obj, SuspendFunction22 suspendFunction22) {
        // As a single element, folding applies the operation once to the accumulator and this
        // element.
        return suspendFunction22.invoke(obj, this);
    }

    @Override
    public final ContextElement plus(ContextElement contextElement) {
        // Combining with another element is left to ArgumentChecks.plus.
        return ArgumentChecks.plus(this, contextElement);
    }

    public final void setValue(Object obj) {
        this.threadLocal.set(obj);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
