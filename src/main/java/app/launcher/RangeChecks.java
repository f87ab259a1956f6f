package app.launcher;

public abstract class RangeChecks {
    // Checks that [start, end) lies within [0, size) and returns its length.
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) >= 0) {
            return length;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException(TextUtil.concatInt("Beginning index: ", start) + " < 0");
        }
        if (end < start) {
            throw new IndexOutOfBoundsException(TextUtil.concatIntPair("Beginning index larger than ending index: ", start, ", ", end));
        }
        throw new IndexOutOfBoundsException(TextUtil.concatIntPair("End index: ", end, " >= ", size));
    }
}
