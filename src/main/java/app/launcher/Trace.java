package app.launcher;

/**
 * A list item's view type (the Kotlin value class the item lists print as "ViewType(value=...)").
 * Items name their view type through its companion, {@link #Companion}.
 */
public final class Trace {
    public static final Companion Companion = new Companion();

    public final int value;

    public Trace(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Trace && ((Trace) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ViewType(value=" + this.value + ")";
    }

    /** The companion of the view type: what all view types share. */
    public static final class Companion {
        public Companion() {
        }

        /** The view type {@code value}. */
        public final Trace of(int value) {
            return new Trace(value);
        }
    }
}
