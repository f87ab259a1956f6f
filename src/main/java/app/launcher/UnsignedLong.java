/*
 * Wraps a long that is read as unsigned 64-bit. compareTo and toString treat it as unsigned, while
 * equals and hashCode use the raw bits.
 */
package app.launcher;

public final class UnsignedLong implements Comparable {
	public static final int ZERO = 0;
	public final long value;

	public UnsignedLong(long value) {
		this.value = value;
	}

	@Override
	public int compareTo(Object other) {
		// Flipping the sign bit maps unsigned order onto signed order. For example, -1, which is
		// 2^64-1, becomes Long.MAX_VALUE and so sorts above 1. A non-UnsignedLong argument throws
		// ClassCastException.
		return kotlin.jvm.internal.Intrinsics.compare(this.value ^ Long.MIN_VALUE, ((UnsignedLong) other).value ^ Long.MIN_VALUE);
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof UnsignedLong)) {
			return false;
		} else {
			return this.value == ((UnsignedLong) other).value;
		}
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.value);
	}

	@Override
	public String toString() {
		long l = this.value;
		if (l >= 0L) {
			kotlin.text.CharsKt.checkRadix(10);
			String lquo = Long.toString(l, 10);
			return lquo;
		} else {
			// Unsigned division by 10 via a halved (non-negative) dividend.
			long quot = (l >>> 1) / (long) 10 << 1;
			long rem = l - quot * (long) 10;
			if (rem >= 10L) {
				rem -= 10L;
				++quot;
			}

			kotlin.text.CharsKt.checkRadix(10);
			String quotText = Long.toString(quot, 10);
			kotlin.text.CharsKt.checkRadix(10);
			return quotText + Long.toString(rem, 10);
		}
	}
}
