/*
 * Immutable key that pairs an Android ComponentName with the UserHandle it belongs to, so one
 * component can be told apart across user profiles. Equality and hashing use both parts, which
 * makes it usable as a map or set key.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentUser {
    public static final ComponentUserCompanion Companion = new ComponentUserCompanion();
    public final ComponentName component;
    public final UserHandle user;

    public ComponentUser(ComponentName componentName, UserHandle userHandle) {
        this.component = componentName;
        this.user = userHandle;
    }

    public ComponentUser(String str, String str2, UserHandle userHandle) {
        this(new ComponentName(str, str2), userHandle);
    }

    /**
     * Takes the package from the UserHandle2 and the class name from str, and reuses that object's
     * user.
     */
    public ComponentUser(UserHandle2 userHandle, String str) {
        this(new ComponentName(userHandle.packageName, str), userHandle.user);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentUser)) {
            return false;
        }
        ComponentUser obj2 = (ComponentUser) other;
        // Both fields must match, so the same component under two different users gives two
        // distinct keys.
        if (!Intrinsics.areEqual(this.component, obj2.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, obj2.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The component is dereferenced without a check, so it must be non-null, while a null user
        // adds 0; for example, component hash 7 and a null user give 217.
        int hashCode = this.component.hashCode() * 31;
        UserHandle userHandle = this.user;
        return hashCode + (userHandle == null ? 0 : userHandle.hashCode());
    }

    @Override
    public final String toString() {
        String shortString = this.component.toShortString();
        // The output masks the component name and shows only the user.
        return "Ck(n=***, u=" + this.user + ")";
    }

    public final String getPackageName() {
        return this.component.getPackageName();
    }

    public final String getClassName() {
        return this.component.getClassName();
    }
}
