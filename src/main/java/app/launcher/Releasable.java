package app.launcher;

/** Something holding a resource that its owner gives back when it is done with it. */
public interface Releasable {
    void release();
}
