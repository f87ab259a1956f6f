package app.launcher;

/** Base of the type markers whose instances stand for a type only (see {@link TypeOnlySingleton}). */
public abstract class TypeBase {
}
