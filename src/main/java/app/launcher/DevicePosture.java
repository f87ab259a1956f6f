/*
 * Named posture values for a foldable device, with two shared constants. toString returns the
 * label given at construction.
 */
package app.launcher;

public final class DevicePosture {
    public static final DevicePosture HALF_OPENED = new DevicePosture("HALF_OPENED");
    public static final DevicePosture FLAT = new DevicePosture("FLAT");
    public final String label;

    public DevicePosture(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
