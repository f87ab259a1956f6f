package app.launcher;

import android.content.res.Resources;

/** Key of the colour state list cache: the resources and the theme a list was inflated with. */
public final class ColorKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ColorKey key = (ColorKey) other;
        return resources.equals(key.resources) && AnimationAwaiter.isEqual(theme, key.theme);
    }

    @Override
    public int hashCode() {
        return resources.hashCode() * 31 + (theme != null ? theme.hashCode() : 0);
    }
}
