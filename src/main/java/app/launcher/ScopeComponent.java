package app.launcher;

/**
 * One entry of the set that ScopeHolder joins into its scopes string: a group and a name,
 * written there as "group/name".
 */
public final class ScopeComponent {
    public final String group;
    public final String name;

    public ScopeComponent(String group, String name) {
        this.group = group;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopeComponent)) {
            return false;
        }
        ScopeComponent that = (ScopeComponent) other;
        return this.group.equals(that.group) && this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return this.group.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.group + '/' + this.name;
    }
}
