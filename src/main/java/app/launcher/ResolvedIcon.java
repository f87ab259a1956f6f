package app.launcher;

import java.util.Objects;

/**
 * A glyph of the Anycons icon pack as a custom-icon source (ResourceResolver.resolveValue): the drawable
 * {@link #resId} that the pack {@link #profileId} draws for the icon key {@link #key} ("app_", "cat_" or
 * "act_" and a name), and the app it stands for where the key is an app's ({@link #packageName}, else null).
 */
public final class ResolvedIcon implements CustomIconReplacement.Source, LabeledIconSource {
    public final int resId;
    public final String profileId;
    public final String key;
    public final String packageName;

    public ResolvedIcon(int resId, String profileId, String key, String packageName) {
        this.resId = resId;
        this.profileId = profileId;
        this.key = key;
        this.packageName = packageName;
    }

    @Override
    public String getAppPackageName() {
        return this.packageName;
    }

    /** A pack's glyph is drawn for every profile: no user of its own. */
    @Override
    public Long getAppOwnerUserSerial() {
        return null;
    }

    /** The pack the glyph is drawn by (the custom-icon history's source pack, which its icon loader asks for it). */
    @Override
    public String getIconType() {
        return this.profileId;
    }

    /** The glyph's key in its pack (the custom-icon history's icon resource name). */
    @Override
    public String getLabel() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedIcon)) {
            return false;
        }
        ResolvedIcon icon = (ResolvedIcon) other;
        return this.resId == icon.resId && Objects.equals(this.profileId, icon.profileId)
                && Objects.equals(this.key, icon.key) && Objects.equals(this.packageName, icon.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.resId, this.profileId, this.key, this.packageName);
    }
}
