/*
 * Immutable value holder for one app's ranking statistics: item info, index, launch count,
 * notification-open count and estimated usage duration. Equality covers all five fields, the hash
 * chains them with a multiplier of 31, and toString renders the duration through
 * DurationFormatter.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class TopAppInfo {
    public final IconRequest itemInfo;
    public final int index;
    public final int appLaunchCount;
    public final int notificationOpenCount;
    public final long estimatedUsageDuration;

    /**
     * Argument order matters: count is the launch count and count2 is the notification-open count.
     */
    public TopAppInfo(IconRequest icon, int index, int count, int count2, long usage) {
        this.itemInfo = icon;
        this.index = index;
        this.appLaunchCount = count;
        this.notificationOpenCount = count2;
        this.estimatedUsageDuration = usage;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopAppInfo)) return false;
        TopAppInfo o = (TopAppInfo) other;
        // Item info is compared through Intrinsics.areEqual; the remaining fields are compared by
        // value.
        if (!Intrinsics.areEqual(this.itemInfo, o.itemInfo)) return false;
        if (this.index != o.index) return false;
        if (this.appLaunchCount != o.appLaunchCount) return false;
        if (this.notificationOpenCount != o.notificationOpenCount) return false;
        int m = DurationFormatter.DEFAULT_FLAGS;
        return this.estimatedUsageDuration == o.estimatedUsageDuration;
    }

    public int hashCode() {
        // For item hash 1, index 2 and both counts 0, the chain runs 1, 33, 1023, 31713, then
        // times 31 gives 983103, and the folded duration is added to that.
        int h = this.itemInfo.hashCode();
        h = 31 * h + this.index;
        h = 31 * h + this.appLaunchCount;
        h = 31 * h + this.notificationOpenCount;
        h = 31 * h;
        int m = DurationFormatter.DEFAULT_FLAGS;
        long d = this.estimatedUsageDuration;
        // Folds the 64-bit duration into 32 bits: for d = 0x100000002, d ^ (d >>> 32) =
        // 0x100000003, and the int cast keeps 3.
        long e = d >>> 32;
        int r = (int) (d ^ e);
        return h + r;
    }

    public String toString() {
        // The duration is shown in DurationFormatter's format rather than as the raw long.
        String b = DurationFormatter.format(this.estimatedUsageDuration);
        StringBuilder sb = new StringBuilder();
        sb.append("TopAppInfo(itemInfo=");
        sb.append(this.itemInfo);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", appLaunchCount=");
        sb.append(this.appLaunchCount);
        sb.append(", notificationOpenCount=");
        sb.append(this.notificationOpenCount);
        sb.append(", estimatedUsageDuration=");
        sb.append(b);
        sb.append(')');
        return sb.toString();
    }
}
