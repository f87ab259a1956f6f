package app.launcher;

/** An image dimension that is not fixed: the image keeps its own size along it. */
public final class UndefinedDimension extends AnimatorAwaitKt {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    private UndefinedDimension() {
    }

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
