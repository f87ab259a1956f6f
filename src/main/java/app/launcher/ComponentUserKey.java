/*
 * Pairs a component name with a user id as a value key, compared and hashed on both fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;

public final class ComponentUserKey {
    public final ComponentName componentName;
    public final long userId;

    public ComponentUserKey(ComponentName componentName, long j) {
        this.componentName = componentName;
        this.userId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentUserKey)) {
            return false;
        }
        ComponentUserKey componentUserKey = (ComponentUserKey) obj;
        return Intrinsics.areEqual(this.componentName, componentUserKey.componentName) && this.userId == componentUserKey.userId;
    }

    public final int hashCode() {
        int hashCode = this.componentName.hashCode() * 31;
        long j = this.userId;
        // Folds the long the same way Long.hashCode does, so userId 5 adds 5 to the component's
        // hash times 31.
        return ((int) (j ^ (j >>> 32))) + hashCode;
    }

    public final String toString() {
        this.componentName.toString();
        // Masks the component name in output, showing only the user id.
        return "Cks(c={***}, u=" + this.userId + ")";
    }
}
