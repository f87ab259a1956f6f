package app.launcher;

/**
 * The state that the account service (niagarald) hands its listeners when it changes: three flags,
 * all false where no state is known yet. The listeners read the flag they care about and refresh.
 */
public final class DevicesChangedEvent {
    public final boolean enabled;
    public final boolean flag;
    public final boolean changed;

    public DevicesChangedEvent(boolean enabled, boolean flag, boolean changed) {
        this.enabled = enabled;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicesChangedEvent)) {
            return false;
        }
        DevicesChangedEvent that = (DevicesChangedEvent) other;
        return this.enabled == that.enabled && this.flag == that.flag && this.changed == that.changed;
    }

    @Override
    public int hashCode() {
        return ((this.enabled ? 1231 : 1237) * 31 + (this.flag ? 1231 : 1237)) * 31 + (this.changed ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "DevicesChangedEvent(enabled=" + this.enabled + ", flag=" + this.flag + ", changed=" + this.changed + ")";
    }
}
