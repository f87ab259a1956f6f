/*
 * Packs six two-argument combining functions into one class, chosen by the id given to the
 * constructor, so each shared constant can be passed where a pairwise combiner or fold step is
 * expected. invoke switches on id and casts the second argument to KeyedHandler in every branch.
 * Several branches act only when that handler is a ContextKey. The last branch mutates the
 * PropertyValueHolder it receives and returns it, so repeated calls carry one accumulator through
 * a sequence of elements.
 */
package app.launcher;

public final class CombinatorFunction extends LambdaBase implements SuspendFunction22 {
    public static final CombinatorFunction APPLY = new CombinatorFunction(0);
    public static final CombinatorFunction PASS_BOOLEAN = new CombinatorFunction(1);
    public static final CombinatorFunction INCREMENT = new CombinatorFunction(2);
    public static final CombinatorFunction COERCE_INT = new CombinatorFunction(3);
    public static final CombinatorFunction FIRST_NON_NULL = new CombinatorFunction(4);
    public static final CombinatorFunction FOLD_STATE = new CombinatorFunction(5);
    public final int id;

    public CombinatorFunction(int id) {
        super(2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
                return ((ContextElement) p1).plus((KeyedHandler) p2);
            case 1: {
                boolean value = ((Boolean) p1).booleanValue();
                KeyedHandler p2_ = (KeyedHandler) p2;
                // Returns the boolean unchanged and ignores the element.
                return Boolean.valueOf(value);
            }
            case 2: {
                int intValue = ((Number) p1).intValue();
                KeyedHandler p2_ = (KeyedHandler) p2;
                // Counts one more element, so 4 becomes 5.
                return Integer.valueOf(intValue + 1);
            }
            case 3: {
                KeyedHandler p2_ = (KeyedHandler) p2;
                // Handlers that are not keys pass the running value through. For a key, a
                // non-Integer value counts as 1, so a null p1 gives 2, a p1 of 2 gives 3, and a p1
                // of 0 returns the key itself.
                if (p2_ instanceof ContextKey) {
                    int intValue = 1;
                    if (p1 instanceof Integer) {
                        intValue = ((Integer) p1).intValue();
                    }
                    if (intValue == 0) {
                        return p2_;
                    }
                    return Integer.valueOf(intValue + 1);
                }
                return p1;
            }
            case 4: {
                ContextKey p1_ = (ContextKey) p1;
                KeyedHandler p2_ = (KeyedHandler) p2;
                // Keeps the first non-null key. While p1 is null, a handler that is not a
                // ContextKey yields null.
                return p1_ != null ? p1_ : p2_ instanceof ContextKey ? (ContextKey) p2_ : null;
            }
            // Any id above 4 or below 0 takes this branch, not only FOLD_STATE.
            default: {
                PropertyValueHolder propertyValueHolder = (PropertyValueHolder) p1;
                KeyedHandler p2_ = (KeyedHandler) p2;
                if (p2_ instanceof ContextKey) {
                    StatefulContextKey element = (StatefulContextKey) p2_;
                    Object object = element.updateThreadContext(propertyValueHolder.context);
                    int index = propertyValueHolder.index;
                    // Stores the saved value and its element in the same slot, then advances
                    // index. The arrays must have room for every key element folded in.
                    propertyValueHolder.values[index] = object;
                    propertyValueHolder.index = index + 1;
                    propertyValueHolder.nodes[index] = element;
                }
                return propertyValueHolder;
            }
        }
    }
}
