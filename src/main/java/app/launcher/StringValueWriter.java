/*
 * Writes numbers into a JSON text buffer, treating int, long and byte values as unsigned so
 * negative inputs never print a minus sign. The compact flag chooses the output path for every
 * number: true sends the digits through writeString, false through writeRaw.
 */
package app.launcher;

public final class StringValueWriter extends JsonEmitter {
    public final boolean compact;

    public StringValueWriter(TextBuffer json, boolean compact) {
        super(json);
        this.compact = compact;
    }

    @Override
    public final void writeShort(short value) {
        String str = ShortFormat.stringValueOf(value);
        if (this.compact) {
            writeString(str);
        } else {
            writeRaw(str);
        }
    }

    @Override
    public final void writeLong(long value) {
        String str;
        if (this.compact) {
            if (value == 0) {
                str = "0";
            } else if (value > 0) {
                str = Long.toString(value, 10);
            } else {
                // Negative values are printed as their unsigned 64-bit equivalent
                char[] chars = new char[64];
                long number = value;
                int i = 63;
                int radix = 10;
                // Unsigned division by 10: the unsigned shift halves without the sign, then
                // dividing by 5 completes it. For -1 (unsigned 18446744073709551615) the quotient
                // is 1844674407370955161, and number minus ten times that wraps to 5, the last
                // digit.
                long quotient = (number >>> 1) / 5;
                chars[i] = Character.forDigit((int) (number - (quotient * radix)), radix);
                // The remaining digits come from the now non-negative quotient by ordinary
                // division, filled right to left; 64 slots exceed the 20 digits any long needs.
                while (quotient > 0) {
                    i--;
                    chars[i] = Character.forDigit((int) (quotient % ((long) radix)), radix);
                    quotient = quotient / ((long) radix);
                }
                str = new String(chars, i, 64 - i);
            }
            writeString(str);
            return;
        }
        // Same conversion as the compact branch, but the result goes to writeRaw.
        if (value == 0) {
            str = "0";
        } else if (value > 0) {
            str = Long.toString(value, 10);
        } else {
            // Negative values are printed as their unsigned 64-bit equivalent
            char[] chars = new char[64];
            long number = value;
            int i = 63;
            int radix = 10;
            long quotient = (number >>> 1) / 5;
            chars[i] = Character.forDigit((int) (number - (radix * quotient)), radix);
            while (quotient > 0) {
                i--;
                chars[i] = Character.forDigit((int) (quotient % ((long) radix)), radix);
                quotient = quotient / ((long) radix);
            }
            str = new String(chars, i, 64 - i);
        }
        writeRaw(str);
    }

    @Override
    public final void writeInt(int value) {
        // Masking with 4294967295L widens the int as unsigned, so -1 prints as 4294967295.
        String str = Long.toString(value & 4294967295L, 10);
        if (this.compact) {
            writeString(str);
        } else {
            writeRaw(str);
        }
    }

    @Override
    public final void writeByte(byte value) {
        String str = UnsignedByte.toUnsignedString(value);
        if (this.compact) {
            writeString(str);
        } else {
            writeRaw(str);
        }
    }
}
