/*
 * Stateless singleton mode value: every QuickEdit is equal to every other, all share one fixed
 * hash code and print as "QuickEdit", so it can be compared by equality against other modes.
 */
package app.launcher;

public final class QuickEdit extends Mode {
    public static final QuickEdit instance = new QuickEdit();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickEdit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -239273942;
    }

    @Override
    public final String toString() {
        return "QuickEdit";
    }
}
