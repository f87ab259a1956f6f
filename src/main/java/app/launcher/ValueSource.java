/*
 * Declares a supplier of a single untyped value through get().
 */
package app.launcher;

public interface ValueSource {
    Object get();
}
