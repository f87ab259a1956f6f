package app.launcher;

/**
 * The launcher's haptic feedback as its users hold it: HapticManager implements it and is bound
 * under it, and the users cast it back to HapticManager to vibrate.
 */
public interface HomeState {
    /** A haptic request of {@code type} whose composition {@code effect} builds (HapticManager.createRequest). */
    ClickDetector createRequest(FeedbackType type, kotlin.jvm.functions.Function1 effect);
}
