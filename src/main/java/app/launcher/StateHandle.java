package app.launcher;

/** The state a {@link HandleHolder} holds: a {@link ToggleState} handed around by reference. */
public class StateHandle extends ToggleState {
    public StateHandle(boolean checked) {
        super(checked);
    }
}
