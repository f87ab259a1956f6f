package app.launcher;

/**
 * What the at-a-glance line shows of the battery: whether it is charging (a charging icon goes before
 * the text) and the text itself, such as the level in percent.
 */
public final class BatteryInfo {
    public final boolean charging;
    public final String text;

    public BatteryInfo(boolean charging, String text) {
        this.charging = charging;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryInfo)) {
            return false;
        }
        BatteryInfo that = (BatteryInfo) other;
        return this.charging == that.charging && (this.text == null ? that.text == null : this.text.equals(that.text));
    }

    @Override
    public int hashCode() {
        return (this.charging ? 1 : 0) * 31 + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public String toString() {
        return "BatteryInfo(charging=" + this.charging + ", text=" + this.text + ')';
    }
}
