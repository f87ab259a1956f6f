package app.launcher;

/**
 * Exposes the single Constants5Companion instance as the interface constant Companion.
 */
public interface Constants5 {
   Constants5Companion Companion = Constants5Companion.INSTANCE;
}
