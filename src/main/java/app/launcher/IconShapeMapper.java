/*
 * Holds the three option objects given at construction and maps numeric icon-shape values to their
 * display-name string resources.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/** The look group's icon shape settings; the icon-pack service holds them as its IconShapeManager. */
public final class IconShapeMapper implements IconShapeManager {
    public static final IconShapeMapperCompanion Companion = new IconShapeMapperCompanion();
    public final ApiService shapeOption;
    public final AuthManager sizeOption;
    public final AnalyticsTracker colorOption;

    public IconShapeMapper(ApiService shapeOption, AuthManager sizeOption, AnalyticsTracker colorOption) {
        this.shapeOption = shapeOption;
        this.sizeOption = sizeOption;
        this.colorOption = colorOption;
    }

    /**
     * Valid inputs are 1 to 4; for example, 3 gives the squircle name. Any other value throws
     * SwitchCaseException.
     */
    public static int iconShapeNameRes(int value) {
        switch (value) {
            case 1:
                return R.string.icon_shape_system;
            case 2:
                return R.string.icon_shape_circle;
            case 3:
                return R.string.icon_shape_squircle;
            case 4:
                return R.string.icon_shape_rounded_square;
            default:
                throw new SwitchCaseException(value);
        }
    }

}
