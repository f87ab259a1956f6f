/*
 * Singleton function reference to Integer.toString. invoke truncates any Number to an int and
 * returns its decimal text, so 3.9 gives "3".
 */
package app.launcher;

public final class IntToStringFunction extends FunctionReferenceBase implements SuspendFunction1 {
    public static final IntToStringFunction INSTANCE = new IntToStringFunction();

    public IntToStringFunction() {
        super(1, Integer.TYPE, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(((Number) value).intValue());
    }
}
