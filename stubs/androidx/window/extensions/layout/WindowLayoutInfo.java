/*
 * Stand-in for the window extensions' WindowLayoutInfo (androidx.window.extensions is a device-side
 * library that the registries here don't serve): the display features, such as folds and hinges, that
 * the device reports for a window.
 */
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List<?> displayFeatures;

    public WindowLayoutInfo(List<?> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<?> getDisplayFeatures() {
        return displayFeatures;
    }
}
