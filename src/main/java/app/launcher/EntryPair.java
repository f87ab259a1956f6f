package app.launcher;

import java.io.Serializable;

/**
 * Two values held together (a key and its value, a position and its length, a neighbour on each side, a summary
 * and its icon, a request and its options).
 */
public final class EntryPair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public EntryPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryPair)) {
            return false;
        }
        EntryPair other = (EntryPair) obj;
        return java.util.Objects.equals(this.first, other.first) && java.util.Objects.equals(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        int result = this.first == null ? 0 : this.first.hashCode();
        return result * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
