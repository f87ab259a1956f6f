package app.launcher;

/**
 * The battery as the at-a-glance battery preview shows it (DelayedStateJob publishes it into
 * {@link BatteryHost#uiState}): whether the home screen's battery line is on ({@link #shown}), the level in
 * percent (-1 where unknown), the charging status and the power source (BatteryManager's status and plugged
 * values) and when it was read.
 */
public final class BatteryUiState {
    public final boolean shown;
    public final int level;
    public final int status;
    public final int source;
    public final long updatedAt;

    public BatteryUiState(boolean shown, int level, int status, int source, long updatedAt) {
        this.shown = shown;
        this.level = level;
        this.status = status;
        this.source = source;
        this.updatedAt = updatedAt;
    }

    /** Whether the battery charges (or is full on power). */
    public boolean isCharging() {
        return this.status == android.os.BatteryManager.BATTERY_STATUS_CHARGING
                || this.status == android.os.BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryUiState)) {
            return false;
        }
        BatteryUiState that = (BatteryUiState) other;
        return this.shown == that.shown && this.level == that.level && this.status == that.status
                && this.source == that.source && this.updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        int result = this.shown ? 1 : 0;
        result = result * 31 + this.level;
        result = result * 31 + this.status;
        result = result * 31 + this.source;
        return result * 31 + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        return "BatteryUiState(shown=" + this.shown + ", level=" + this.level + ", status=" + this.status
                + ", source=" + this.source + ", updatedAt=" + this.updatedAt + ')';
    }
}
