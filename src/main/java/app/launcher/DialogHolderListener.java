package app.launcher;

/** Listener side of a dialog holder: it hears back from the dialog it holds. */
public interface DialogHolderListener {
}
