package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.UserHandle;

/** A package of one user profile: the key under which the launcher keeps per-app state. */
public final class UserHandle2 {
    public final String packageName;
    public final UserHandle user;

    public UserHandle2(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserHandle2)) {
            return false;
        }
        UserHandle2 that = (UserHandle2) other;
        return Intrinsics.areEqual(this.packageName, that.packageName) && Intrinsics.areEqual(this.user, that.user);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.packageName.hashCode() * 31;
        UserHandle userHandle = this.user;
        return hashCode + (userHandle == null ? 0 : userHandle.hashCode());
    }

    @Override
    public final String toString() {
        return "UserHandle2(packageName=" + this.packageName + ", user=" + this.user + ")";
    }
}
