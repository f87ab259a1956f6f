package app.launcher;

/**
 * The dialog on top of the dialog manager (DialogManagerImpl.currentTask), as an activity reads it when it
 * starts: when it is not the one the activity has on screen, the activity puts it on screen again.
 */
public final class SheetCommand {
    /** The dialog (a builder lambda or a presenter) that the dialog manager has on top. */
    public final Object value;

    public SheetCommand(Object value) {
        this.value = value;
    }
}
