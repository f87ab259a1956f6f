package app.launcher;

/** The lock-screen settings as other parts of the launcher see them; LockScreenActionHandler is one. */
public interface LockScreenStateHolder {
}
