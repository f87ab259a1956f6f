package app.launcher;

/** The flags host that {@link MemoizedSupplier2} hands out. */
public interface FlagsHostBase {
}
