package app.launcher;

/**
 * Tells whether an icon-pack name is one of the launcher's own Anycons styles ("~nld." followed by the
 * style's serialized form, see ShapeSerializer) rather than the package of an installed icon-pack app.
 */
public final class LabelValidator {
    private LabelValidator() {
    }

    public static boolean isValid(String packageName) {
        return packageName != null && OnlineIconPack.isOnlineIconPack(packageName);
    }

    /** {@link #isValid}, under the name the icon pack list (IconPackLoader) calls it by. */
    public static boolean validate(String packageName) {
        return isValid(packageName);
    }
}
