package app.launcher;

/** A choice of the icon pack dialog that is no pack of its own (QuickEdit: edit the icons one by one). */
public abstract class Mode {
}
