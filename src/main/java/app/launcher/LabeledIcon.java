package app.launcher;

import android.graphics.drawable.Drawable;

/** An icon with its label, as a permission group's details are shown (either may be missing). */
public final class LabeledIcon {
    public final Drawable icon;
    public final CharSequence label;

    public LabeledIcon(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public String toString() {
        return "LabeledIcon(icon=" + this.icon + ", label=" + this.label + ")";
    }
}
