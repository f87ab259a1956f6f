package app.launcher;

/**
 * The screen-wide settings that dialogs, sheets and tiles are built with: the screens hand it on to
 * the dialogs they open, and a dialog takes its haptic feedback from it (TitleSpanBuilder hands
 * {@link #getHapticsManager()} to the dialog's builder, {@link AppContext}).
 */
public interface TitleConfig {
    /** The haptic feedback of the screen that the dialogs play on their buttons. */
    Object getHapticsManager();

    /**
     * The animation a list sheet's rows enter with as the sheet comes up (an animator resource that SheetSession's
     * animateIn plays on the list, ShowAnimatingInCoroutine.kt): they fall into place as they fade in.
     */
    default int getEnterAnimation() {
        return dralalio.launcher.R.animator.sheet_rows_enter;
    }
}
