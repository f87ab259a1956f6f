package app.launcher;

/**
 * The state of a floating button: hidden once it has been moved out of sight.
 */
public final class ButtonState {
    public boolean hidden;

    public ButtonState(boolean hidden) {
        this.hidden = hidden;
    }
}
