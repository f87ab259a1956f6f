package app.launcher;

/** The system haptic a click gives when no vibration composition is played: a click or a lighter tick. */
public enum FeedbackType {
    CLICK,
    TICK
}
