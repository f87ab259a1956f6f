package app.launcher;

/**
 * The Pro gate of the icon assistant's feature sheet (AssistantFeatures, the icon-pack presenter's accessChecker):
 * the feature is available when the user owns Pro, as the purchase state ({@link FeatureFlags}) answers it.
 */
public final class AccessChecker {
    public final FeatureFlags flags;

    public AccessChecker(FeatureFlags flags) {
        this.flags = flags;
    }

    public final boolean isAvailable() {
        return this.flags.isAvailable();
    }
}
