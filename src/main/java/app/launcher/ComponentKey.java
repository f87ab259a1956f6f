package app.launcher;

import android.os.UserHandle;

/** An app as the launcher keys it: its package in one user profile. */
public final class ComponentKey {
    public final String packageName;
    public final UserHandle user;

    public ComponentKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    /** The package name, under the name the widget queries use. */
    public final String getComponent() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) obj;
        return java.util.Objects.equals(this.packageName, other.packageName) && java.util.Objects.equals(this.user, other.user);
    }

    @Override
    public final int hashCode() {
        int result = this.packageName == null ? 0 : this.packageName.hashCode();
        return result * 31 + (this.user == null ? 0 : this.user.hashCode());
    }

    @Override
    public final String toString() {
        return "ComponentKey(packageName=" + this.packageName + ", user=" + this.user + ')';
    }
}
