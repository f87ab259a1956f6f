/*
 * Contract for refreshing, reading and reacting to an int-array state.
 */
package app.launcher;

public interface StatefulView {
    void refreshState();

    int[] getState();

    boolean onStateChange(int[] iArr);
}
