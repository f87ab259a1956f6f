/*
 * Value record of one app-open event: a user-scoped package, a timestamp and an event type, with
 * equality, hashing and text all built from these three final fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenEvent {
    public final UserHandle2 packageUser;
    public final long timestamp;
    public final EventType type;

    public AppOpenEvent(UserHandle2 packageUser2, long timestamp2, EventType type2) {
        this.packageUser = packageUser2;
        this.timestamp = timestamp2;
        this.type = type2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppOpenEvent)) {
            return false;
        }
        AppOpenEvent appOpenEvent = (AppOpenEvent) o;
        // packageUser goes through Kotlin's null-tolerant areEqual, while type is compared by
        // reference.
        if (!Intrinsics.areEqual(this.packageUser, appOpenEvent.packageUser) || this.timestamp != appOpenEvent.timestamp || this.type != appOpenEvent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.packageUser.hashCode();
        long j = this.timestamp;
        // Standard 31-multiplier mix: (packageUser hash * 31 + folded timestamp) * 31 + type hash.
        // Folding xors the long's two halves, so timestamp 2^32 + 5 folds to 1 ^ 5 = 4.
        return this.type.hashCode() + (((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "AppOpenEvent(packageUser=" + this.packageUser + ", timestamp=" + this.timestamp + ", type=" + this.type + ")";
    }
}
