/*
 * Value key that pairs a package-user ComponentKey with a notification group name. Equality and
 * hashing cover both fields, so equal keys can index the same map or set entry.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationGroupKey {
    public final ComponentKey packageUser;
    public final String group;

    public NotificationGroupKey(ComponentKey componentKey, String str) {
        this.packageUser = componentKey;
        this.group = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationGroupKey)) {
            return false;
        }
        NotificationGroupKey notificationGroupKey = (NotificationGroupKey) obj;
        ComponentKey componentKey = this.packageUser;
        ComponentKey componentKey2 = notificationGroupKey.packageUser;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it defers to
        // equals.
        if (!Intrinsics.areEqual(componentKey, componentKey2)) {
            return false;
        }
        String str = this.group;
        if (!Intrinsics.areEqual(str, notificationGroupKey.group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // packageUser must be non-null here, or this throws NullPointerException; a null group
        // hashes as 0. For example, a packageUser hash of 2 and a group of "a" (hash 97) give
        // 2*31+97 = 159.
        int hashCode = this.packageUser.hashCode() * 31;
        String str = this.group;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "NotificationGroupKey(packageUser=" + this.packageUser + ", group=" + this.group + ")";
    }
}
