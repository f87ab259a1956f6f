package app.launcher;

/** Hears when the device turns interactive or stops being so; time is when that happened (ms). */
public interface StateListener {
    void onStateChanged(InteractionState state, long time);
}
