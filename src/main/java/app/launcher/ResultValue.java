package app.launcher;

/** The flag set that {@link SharedProvider} memoizes and hands out. */
public interface ResultValue {
}
