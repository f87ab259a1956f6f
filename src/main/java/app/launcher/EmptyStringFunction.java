/*
 * Maps any Number argument to an empty string; an argument that is not a Number fails the cast
 * with ClassCastException.
 */
package app.launcher;

public final class EmptyStringFunction extends LambdaBase implements SuspendFunction1 {
    public static final EmptyStringFunction INSTANCE = new EmptyStringFunction();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return "";
    }

    public EmptyStringFunction() {
        super(1);
    }
}
