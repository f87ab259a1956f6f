/*
 * Groups a ColorStateList with the Configuration and a hash of the theme it was resolved under,
 * all stored in final fields.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeHolder3 {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeHolder3(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as 0, so a theme whose hashCode is 0 cannot be told apart from no
        // theme.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
