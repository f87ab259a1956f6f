package app.launcher;

/**
 * DeepLinkHandler's companion: the holder of its static part (it has no members of its own).
 */
public final class DeepLinkCompanion {
    public DeepLinkCompanion() {
    }
}
