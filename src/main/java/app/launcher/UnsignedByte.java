/*
 * Wraps a byte read as a value from 0 to 255 for ordering and printing.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public static final int ZERO = 0;

    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Masking with 255 removes sign extension, so byte -1 compares as 255 and sorts above byte
        // 1.
        return Intrinsics.compare(255 & this.value, 255 & ((UnsignedByte) other).value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedByte)) {
            return false;
        }
        return this.value == ((UnsignedByte) obj).value;
    }

    public final int hashCode() {
        // Returns the signed byte, but equal values still give equal hashes.
        return this.value;
    }

    public final String toString() {
        return toUnsignedString(this.value);
    }

    public static String toUnsignedString(byte b) {
        // Example: byte -128 prints as 128 and byte -1 prints as 255.
        return String.valueOf(b & 255);
    }
}
