package app.launcher;

/** The flags host behind {@link MemoizedSupplier2}: made once and shared by everyone who asks. */
public final class FlagsHostSource implements FlagsHostBase {
}
