package app.launcher;

/** The single constant value exposed by Constants3. */
public enum ConstantValue {
    VALUE
}
