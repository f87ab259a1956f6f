/*
 * Reports whether an integer item code is enabled by mapping it to a type number and accepting any
 * nonzero result.
 */
package app.launcher;

public final class ActionTypeMapper implements ItemEnabledPredicate {
    public static final ActionTypeMapper INSTANCE = new ActionTypeMapper();

    // Only the values 0 to 4 map to a known type.
    @Override
    public final boolean accepts(int item) {
        int result;
        if (item == 0) {
            result = 1;
        } else if (item == 1) {
            result = 2;
        } else if (item == 2) {
            result = 3;
        } else if (item == 3) {
            result = 4;
        } else if (item == 4) {
            result = 5;
        } else {
            result = 0;
        }
        // For example, item 3 maps to 4 and returns true, while 7 or -1 fall through to 0 and
        // return false.
        return result != 0;
    }
}
