package app.launcher;

/** Moves an image target from what it shows to the drawable of a finished request. */
public interface ImageTransition {
    void transition();
}
