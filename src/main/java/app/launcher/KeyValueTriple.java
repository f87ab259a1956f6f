/*
 * Keeps a key together with the two values that clashed under it, and builds the error that
 * reports that clash.
 */
package app.launcher;

public final class KeyValueTriple {
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public KeyValueTriple(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.value = obj2;
        this.otherValue = obj3;
    }

    /**
     * Returns the exception without throwing it. For key k with values 1 and 2 the message reads
     * "Multiple entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object obj = this.key;
        return new IllegalArgumentException("Multiple entries with same key: " + obj + "=" + this.value + " and " + obj + "=" + this.otherValue);
    }
}
