package app.launcher;

/** Something that releases what it holds once it is no longer shown. */
public interface CleanupOwner {
    void cleanup();

    static void cleanup(CleanupOwner owner) {
        owner.cleanup();
    }
}
