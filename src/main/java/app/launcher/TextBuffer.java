package app.launcher;

import java.util.Arrays;

/** Growable character buffer that JSON output is written into; position is the end of the text written so far. */
public final class TextBuffer {
    public char[] chars = new char[128];
    public int position;

    public final void append(String text) {
        int length = text.length();
        ensureCapacity(this.position, length);
        text.getChars(0, length, this.chars, this.position);
        this.position += length;
    }

    /** Grows the buffer so that {@code additional} more characters fit after {@code size}. */
    public final void ensureCapacity(int size, int additional) {
        int required = size + additional;
        char[] array = this.chars;
        if (array.length < required) {
            int length = array.length * 2;
            if (required >= length) {
                length = required;
            }
            this.chars = Arrays.copyOf(array, length);
        }
    }

    @Override
    public final String toString() {
        return new String(this.chars, 0, this.position);
    }
}
