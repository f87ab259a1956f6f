package app.launcher;

/**
 * AppOptionsFragment's companion: the holder of its static part (it has no members of its own).
 */
public final class AppOptionsFragmentCompanion {
    public AppOptionsFragmentCompanion() {
    }
}
