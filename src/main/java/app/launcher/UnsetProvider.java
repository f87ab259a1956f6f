/*
 * Shared Provider2 instance whose get always throws IllegalStateException instead of returning a
 * value.
 */
package app.launcher;

public final class UnsetProvider implements Provider2 {
    public static final UnsetProvider INSTANCE = new UnsetProvider();

    @Override // app.launcher.Provider2
    public final Object get() {
        throw new IllegalStateException();
    }
}
