package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * A component of an app in one user profile, named by its package and class: the provider of a
 * home-screen widget, which the widget host looks up by it.
 */
public final class IconRef {
    public final String packageName;
    public final String className;
    public final UserHandle user;
    public final ComponentName component;

    public IconRef(UserHandle2 owner, String className) {
        this.packageName = owner.packageName;
        this.className = className;
        this.user = owner.user;
        this.component = new ComponentName(owner.packageName, className);
    }

    public final String getClassName() {
        return this.className;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconRef)) {
            return false;
        }
        IconRef that = (IconRef) other;
        return this.component.equals(that.component) && java.util.Objects.equals(this.user, that.user);
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode() * 31 + (this.user == null ? 0 : this.user.hashCode());
    }

    @Override
    public final String toString() {
        return "IconRef(component=" + this.component + ", user=" + this.user + ")";
    }
}
