/*
 * Stateless class exposing one eagerly created shared instance.
 */
package app.launcher;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
