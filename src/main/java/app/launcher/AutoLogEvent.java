/*
 * Holds one immutable log event record and gives it value semantics. The constructor copies its
 * seven arguments into public final fields. toString, equals and hashCode each walk those fields
 * in the same order. equals and hashCode agree on every field, so two events built from equal
 * arguments compare equal and hash alike.
 */
package app.launcher;

import java.util.Arrays;

public final class AutoLogEvent extends LogEventBase {
  /**
   * No argument is checked or copied, so the caller keeps ownership of the sourceExtension array,
   * and later writes to it show through this event.
   */
  public AutoLogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, AbstractBase networkConnectionInfo) {
    super();
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.eventUptimeMs = eventUptimeMs;
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LogEvent{eventTimeMs=");
    sb.append(this.eventTimeMs);
    sb.append(", eventCode=");
    sb.append(this.eventCode);
    sb.append(", eventUptimeMs=");
    sb.append(this.eventUptimeMs);
    sb.append(", sourceExtension=");
    // Arrays.toString prints the byte contents, e.g. [1, 2], rather than the array's identity; a
    // null array prints as "null".
    sb.append(Arrays.toString(this.sourceExtension));
    sb.append(", sourceExtensionJsonProto3=");
    sb.append(this.sourceExtensionJsonProto3);
    sb.append(", timezoneOffsetSeconds=");
    sb.append(this.timezoneOffsetSeconds);
    sb.append(", networkConnectionInfo=");
    sb.append(this.networkConnectionInfo);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    // An event always equals itself, which skips the field walk.
    if (o == this) {
      return true;
    }
    if (!(o instanceof LogEventBase)) {
      return false;
    }
    LogEventBase x = (LogEventBase) o;
    AutoLogEvent other = (AutoLogEvent) x;
    {
      if (this.eventTimeMs != other.eventTimeMs) {
        return false;
      }
      Integer thisEventCode = this.eventCode;
      // A null eventCode matches only another null; otherwise Integer.equals compares the values,
      // not the boxed identities.
      if (thisEventCode == null ? other.eventCode != null : !thisEventCode.equals(other.eventCode))
        return false;
      if (this.eventUptimeMs != other.eventUptimeMs)
        return false;
      byte[] thisSourceExtension = this.sourceExtension;
      byte[] cmp = x instanceof AutoLogEvent ? ((AutoLogEvent) x).sourceExtension : other.sourceExtension;
      // Arrays.equals compares the byte contents and treats two null arrays as equal, matching
      // Arrays.hashCode below.
      if (!Arrays.equals(thisSourceExtension, cmp))
        return false;
      String thisSourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
      if (thisSourceExtensionJsonProto3 == null ? other.sourceExtensionJsonProto3 != null : !thisSourceExtensionJsonProto3.equals(other.sourceExtensionJsonProto3))
        return false;
      if (this.timezoneOffsetSeconds != other.timezoneOffsetSeconds)
        return false;
      AbstractBase thisNetworkConnectionInfo = this.networkConnectionInfo;
      return thisNetworkConnectionInfo == null ? other.networkConnectionInfo == null : thisNetworkConnectionInfo.equals(other.networkConnectionInfo);
    }
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit time into 32 bits as Long.hashCode does, then mixes in the prime; for
    // eventTimeMs 5 this gives 5 ^ 1000003 = 1000006 before the first multiply.
    int hash = ((int) ((this.eventTimeMs >>> 32) ^ this.eventTimeMs)) ^ 1000003;
    // Each field is combined by multiplying by 1000003 and then XOR-ing its hash, so field order
    // changes the result; null fields contribute 0.
    hash *= 1000003;
    Integer thisEventCode = this.eventCode;
    hash ^= (thisEventCode == null ? 0 : thisEventCode.hashCode());
    hash *= 1000003;
    long thisEventUptimeMs = this.eventUptimeMs;
    hash ^= (int) (thisEventUptimeMs ^ (thisEventUptimeMs >>> 32));
    hash *= 1000003;
    hash ^= Arrays.hashCode(sourceExtension);
    hash *= 1000003;
    String thisSourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
    hash ^= (thisSourceExtensionJsonProto3 == null ? 0 : thisSourceExtensionJsonProto3.hashCode());
    hash *= 1000003;
    long thisTimezoneOffsetSeconds = this.timezoneOffsetSeconds;
    hash ^= (int) (thisTimezoneOffsetSeconds ^ (thisTimezoneOffsetSeconds >>> 32));
    hash *= 1000003;
    AbstractBase thisNetworkConnectionInfo = this.networkConnectionInfo;
    hash ^= (thisNetworkConnectionInfo == null ? 0 : thisNetworkConnectionInfo.hashCode());
    return hash;
  }

  public final long eventTimeMs;
  public final Integer eventCode;
  public final long eventUptimeMs;
  public final byte[] sourceExtension;
  public final String sourceExtensionJsonProto3;
  public final long timezoneOffsetSeconds;
  public final AbstractBase networkConnectionInfo;
}
