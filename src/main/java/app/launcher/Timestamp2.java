package app.launcher;

/** A point in time (epoch milliseconds) at which a row of the calendar tile's list stands; later sorts later. */
public final class Timestamp2 implements Comparable<Timestamp2> {
    public final long time;

    public Timestamp2(long time) {
        this.time = time;
    }

    @Override
    public int compareTo(Timestamp2 other) {
        return Long.compare(this.time, other.time);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp2 && ((Timestamp2) other).time == this.time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "Timestamp2(time=" + this.time + ")";
    }
}
