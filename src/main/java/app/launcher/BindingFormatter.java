package app.launcher;

import kotlin.jvm.functions.Function1;

/** Writes one of a binding's secondary types by its full name, for the binding's description. */
public final class BindingFormatter extends LambdaBase implements Function1 {
    public static final BindingFormatter INSTANCE = new BindingFormatter();

    public BindingFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object key) {
        return ClassKeys.fullName((ClassReference) key);
    }
}
