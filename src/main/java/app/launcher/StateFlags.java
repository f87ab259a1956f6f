/*
 * Pairs an integer mode with an enabled flag; DEFAULT is mode 0 with the flag off.
 */
package app.launcher;

public final class StateFlags {
    public static final StateFlags DEFAULT = new StateFlags(0, false);
    public final int mode;
    public final boolean enabled;

    public StateFlags(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
