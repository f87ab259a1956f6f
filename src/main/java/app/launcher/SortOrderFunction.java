/*
 * Singleton two-argument function that casts both arguments to IconRequest and returns the
 * MODE_FIVE comparator's result: negative, zero or positive.
 */
package app.launcher;

public final class SortOrderFunction extends LambdaBase implements SuspendFunction22 {
    public static final SortOrderFunction INSTANCE = new SortOrderFunction();

    public SortOrderFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IconRequest iconRequest = (IconRequest) obj;
        IconRequest iconRequest2 = (IconRequest) obj2;
        IconRequest.Companion.getClass();
        return IconRequest.MODE_FIVE.compare(iconRequest, iconRequest2);
    }
}
