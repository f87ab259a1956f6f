package app.launcher;

import java.util.Objects;

/** A preference as its dependents name it: the key of its screen and its own key. */
public final class DependencyKey {
    public final String screenKey;
    public final String key;

    public DependencyKey(String screenKey, String key) {
        this.screenKey = screenKey;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DependencyKey)) {
            return false;
        }
        DependencyKey other = (DependencyKey) obj;
        return Objects.equals(this.screenKey, other.screenKey) && Objects.equals(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.screenKey) * 31 + Objects.hashCode(this.key);
    }

    @Override
    public final String toString() {
        return "DependencyKey(screenKey=" + this.screenKey + ", key=" + this.key + ")";
    }
}
