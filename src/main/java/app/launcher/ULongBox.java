package app.launcher;

/**
 * A boxed unsigned 64-bit value, as Kotlin's ULong is boxed: its bits are held in {@code value} and read
 * as unsigned when it is compared or printed.
 */
public final class ULongBox implements Comparable {
    public final long value;

    public ULongBox(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        return Long.compareUnsigned(this.value, ((ULongBox) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ULongBox && ((ULongBox) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Long.toUnsignedString(this.value);
    }
}
