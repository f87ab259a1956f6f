/*
 * Immutable value that holds one analytics event: a timestamp, a type string, app and device info,
 * and an optional log. Equality, hashing and the text form all cover all five fields, and only the
 * log may be null.
 */
package app.launcher;

public final class AnalyticsEvent extends BaseHandler {
    public final long timestamp;
    public final String type;
    public final ApplicationInfoBase app;
    public final EventDeviceInfo device;
    public final EventLog log;

    public AnalyticsEvent(long j, String str, ApplicationInfoBase applicationInfoBase, EventDeviceInfo deviceInfo, EventLog eventLog) {
        this.timestamp = j;
        this.type = str;
        this.app = applicationInfoBase;
        this.device = deviceInfo;
        this.log = eventLog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseHandler)) {
            return false;
        }
        AnalyticsEvent other = (AnalyticsEvent) (BaseHandler) obj;
        // Type, app and device are compared with equals and without null checks, so they must be
        // non-null. The log alone is compared null-tolerantly just below.
        if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device)) {
            EventLog eventLog = other.log;
            EventLog eventLog2 = this.log;
            if (eventLog2 == null ? eventLog == null : eventLog2.equals(eventLog)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        int hashCode = this.device.hashCode();
        EventLog eventLog = this.log;
        // Folds each field in turn by XORing it into the running value and multiplying by 1000003.
        // The long timestamp is first reduced to an int by XORing its high and low halves, and a
        // null log adds 0.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.app.hashCode()) * 1000003 ^ hashCode) * 1000003 ^ (eventLog == null ? 0 : eventLog.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + "}";
    }
}
