package app.launcher;

/** Contract a dialog holder fulfils toward the screen that shows it. */
public interface DialogHolderContract {
}
