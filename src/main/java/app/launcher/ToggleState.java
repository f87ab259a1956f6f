package app.launcher;

/** The on/off state that a {@link Toggleable} hands to its listeners. */
public class ToggleState {
    public final boolean checked;

    public ToggleState(boolean checked) {
        this.checked = checked;
    }
}
