package app.launcher;

/**
 * The icon a user picked for an app: the app's id, the key of the chosen icon, and the user
 * profile the app belongs to (null for the main profile).
 */
public final class IconChoice {
    public final String appId;
    public final String iconKey;
    public final String profile;

    public IconChoice(String appId, String iconKey, String profile) {
        this.appId = appId;
        this.iconKey = iconKey;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconChoice)) {
            return false;
        }
        IconChoice choice = (IconChoice) other;
        return this.appId.equals(choice.appId) && this.iconKey.equals(choice.iconKey)
                && (this.profile == null ? choice.profile == null : this.profile.equals(choice.profile));
    }

    @Override
    public final int hashCode() {
        int result = this.appId.hashCode() * 31 + this.iconKey.hashCode();
        return result * 31 + (this.profile == null ? 0 : this.profile.hashCode());
    }

    @Override
    public final String toString() {
        return "IconChoice(appId=" + this.appId + ", iconKey=" + this.iconKey + ", profile=" + this.profile + ")";
    }
}
