/*
 * Callback for a state change tied to a user handle, with extra state data and a flag.
 */
package app.launcher;

public interface StateListener2 {
    void onStateChanged(UserHandle2 userHandle2, StateInfo stateInfo, boolean z);
}
