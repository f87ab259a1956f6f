/*
 * Shared singleton function of one argument that casts its input to VerifiableItem and returns
 * isVerified; any other type throws ClassCastException.
 */
package app.launcher;

public final class PropertyGetter extends LambdaBase implements SuspendFunction1 {
    public static final PropertyGetter INSTANCE = new PropertyGetter();

    public PropertyGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((VerifiableItem) obj).isVerified();
    }
}
