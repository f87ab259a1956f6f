/*
 * Sets and restores per-thread values held by context elements. updateThreadContext returns a
 * token, and restoreThreadContext must get that token back with the same context so the values are
 * put back in place.
 */
package app.launcher;

public abstract class ThreadContextUtils {

    public static final Dispatcher2 NO_THREAD_ELEMENTS = new Dispatcher2("NO_THREAD_ELEMENTS", 3);

    public static final CombinatorFunction PENDING_STATE = CombinatorFunction.COERCE_INT;

    public static final CombinatorFunction REUSABLE_STATE = CombinatorFunction.FIRST_NON_NULL;

    public static final CombinatorFunction UNDISPATCHED_STATE = CombinatorFunction.FOLD_STATE;

    public static final void restoreThreadContext(ContextElement context, Object obj) {
        if (obj == NO_THREAD_ELEMENTS) {
            return;
        }
        if (!(obj instanceof ArrayCursor)) {
            // A token that is not a cursor came from a single element, which is found again by
            // folding with REUSABLE_STATE, and its value is set back directly.
            Object object = context.fold(null, REUSABLE_STATE);
            ((ThreadLocalContextElement) ((ContextNode) object)).setValue(obj);
            return;
        }
        ArrayCursor arrayCursor = (ArrayCursor) obj;
        ContextNode[] nodes = arrayCursor.nodes;
        // Values are restored from the last element down to the first.
        int index = nodes.length - 1;
        // An empty node array leaves nothing to restore.
        if (index < 0) {
            return;
        }
        while (true) {
            int next = index - 1;
            ContextNode node = nodes[index];
            Object obj2 = arrayCursor.values[index];
            ((ThreadLocalContextElement) node).setValue(obj2);
            if (next < 0) {
                return;
            } else {
                index = next;
            }
        }
    }

    public static final Object updateThreadContext(ContextElement context, Object obj) {
        // Compared by identity against the same boxed zero that is passed to fold.
        Integer zero = 0;
        // With a null token, a count is first computed by folding the context from the boxed zero.
        if (obj == null) {
            obj = context.fold(zero, PENDING_STATE);
        }
        // Zero gives the NO_THREAD_ELEMENTS marker. Any other Integer becomes an ArrayCursor of
        // that size, filled by folding. Any other object is treated as a single element, and its
        // value is swapped.
        return obj == zero ? NO_THREAD_ELEMENTS : obj instanceof Integer ? context.fold(new ArrayCursor(context, ((Number) obj).intValue()), UNDISPATCHED_STATE) : ((ThreadLocalContextElement) ((ContextNode) obj)).swapValue(context);
    }
}
