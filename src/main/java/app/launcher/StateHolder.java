package app.launcher;

/**
 * Holds the latest state of a screen part: a loaded result (set when a load finishes, read back by
 * the suspending lambda that hands it out) or the dialog state last seen, so that a refresh runs only
 * when it changes. It starts empty unless a subclass gives an initial state.
 */
public class StateHolder {
    public Object state;
    public Object lastState;

    public StateHolder() {
    }

    public StateHolder(Object state) {
        this.state = state;
    }

    /** The part that shows this state, refreshed when a new state comes in (ActionDispatcher3 kind 3). */
    public Refresher owner;
}
