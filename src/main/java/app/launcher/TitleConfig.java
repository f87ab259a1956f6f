package app.launcher;

/**
 * The screen-wide settings that dialogs, sheets and tiles are built with: the screens hand it on to
 * the dialogs they open, and a dialog takes its haptic feedback from it (TitleSpanBuilder hands
 * {@link #getHapticsManager()} to the dialog's builder, {@link AppContext}).
 */
public interface TitleConfig {
    /** The haptic feedback of the screen that the dialogs play on their buttons. */
    Object getHapticsManager();
}
