package app.launcher;

/**
 * A coroutine context of more than one element (Kotlin's CombinedContext): its newest element and the
 * context it was added to. Adding a context folds that context's elements in with
 * DependencyFactory2.MAP_MERGER; the text form lists the elements with DependencyFactory2.JOIN_ACCUMULATOR.
 */
public final class CombinedContext implements ContextElement {
    public final KeyedHandler element;
    public final ContextElement left;

    public CombinedContext(KeyedHandler element, ContextElement left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public KeyedHandler get(MarkerThree key) {
        CombinedContext current = this;
        while (true) {
            KeyedHandler found = current.element.getKey() == key ? current.element : null;
            if (found != null) {
                return found;
            }
            ContextElement next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public ContextElement minusKey(MarkerThree key) {
        if (this.element.getKey() == key) {
            return this.left;
        }
        ContextElement newLeft = this.left.minusKey(key);
        if (newLeft == this.left) {
            return this;
        }
        if (newLeft == EmptyMarker.EMPTY) {
            return this.element;
        }
        return new CombinedContext(this.element, newLeft);
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public ContextElement plus(ContextElement context) {
        if (context == EmptyMarker.EMPTY) {
            return this;
        }
        return (ContextElement) context.fold(this, DependencyFactory2.MAP_MERGER);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        return this.size() == that.size() && that.containsAll(this);
    }

    @Override
    public int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + this.fold("", DependencyFactory2.JOIN_ACCUMULATOR) + "]";
    }

    private int size() {
        int size = 2;
        ContextElement current = this.left;
        while (current instanceof CombinedContext) {
            current = ((CombinedContext) current).left;
            size++;
        }
        return size;
    }

    private boolean containsAll(CombinedContext context) {
        CombinedContext current = context;
        while (true) {
            KeyedHandler item = current.element;
            if (!item.equals(this.get(item.getKey()))) {
                return false;
            }
            ContextElement next = current.left;
            if (next instanceof CombinedContext) {
                current = (CombinedContext) next;
            } else {
                KeyedHandler last = (KeyedHandler) next;
                return last.equals(this.get(last.getKey()));
            }
        }
    }
}
