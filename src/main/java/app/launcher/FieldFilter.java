/*
 * Base for filters built from a fixed name array that act on a set; not optional by default.
 */
package app.launcher;

import java.util.Set;

public abstract class FieldFilter {
    public final String[] names;

    public FieldFilter(String[] names) {
        this.names = names;
    }

    public abstract void apply(Set set);

    public boolean isOptional() {
        return false;
    }
}
