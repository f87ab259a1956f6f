/*
 * Keeps name/value entries in one flat array of alternating names and values, so pair i sits at
 * indexes 2i and 2i+1. getKey and getValue do that index math, and iteration, toString and
 * getValueFor walk the array in pairs. Name lookup ignores case, while equality and hashing
 * compare the raw array exactly.
 */
package app.launcher;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Iterator;

public final class Headers implements Iterable, KMappedMarker {
    /**
     * Even indexes hold names and odd ones hold values. Pair counts use length / 2, so iteration
     * and toString skip a trailing unpaired name.
     */
    public final String[] pairs;

    public Headers(String[] namesAndValues) {
        this.pairs = namesAndValues;
    }

    public final String getValue(int index) {
        return this.pairs[(index * 2) + 1];
    }

    public final HeadersBuilder toBundle() {
        HeadersBuilder bundle = new HeadersBuilder();
        // Adds every string, in order, to the builder's own list, so later edits to the builder
        // leave this array alone.
        CollectionsKt.addAll(bundle.namesAndValues, this.pairs);
        return bundle;
    }

    public final String getKey(int index) {
        return this.pairs[index * 2];
    }

    @Override
    public final boolean equals(Object obj) {
        // Exact, order- and case-sensitive comparison, so two headers that getValueFor treats
        // alike can still be unequal.
        return (obj instanceof Headers) && Arrays.equals(this.pairs, ((Headers) obj).pairs);
    }

    public final String getValueFor(String name) {
        String[] strArr = this.pairs;
        // Starts at the last name and steps back by 2, with prog as the lowest index on that path.
        // For length 6 it checks 4, 2, 0 case-insensitively, so a duplicate name returns its last
        // value. An empty array gives -2 and prog 0, which skips the loop and returns null.
        int indexIfPresent = strArr.length - 2;
        int prog = ProgressionUtilKt.getProgressionLastElement(indexIfPresent, 0, -2);
        if (prog <= indexIfPresent) {
            while (true) {
                int i = indexIfPresent - 2;
                if (StringsKt.equals(name, strArr[indexIfPresent], true)) {
                    return strArr[indexIfPresent + 1];
                }
                if (indexIfPresent == prog) {
                    break;
                }
                indexIfPresent = i;
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pairs);
    }

    @Override
    public final Iterator iterator() {
        // Builds a fresh array of name/value Pairs on each call and iterates that snapshot.
        int size = this.pairs.length / 2;
        Pair[] result = new Pair[size];
        for (int i = 0; i < size; i++) {
            String name = getKey(i);
            String value = getValue(i);
            result[i] = new Pair(name, value);
        }
        return ArrayIteratorKt.iterator(result);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        int size = this.pairs.length / 2;
        for (int i = 0; i < size; i++) {
            String name = getKey(i);
            String value = getValue(i);
            result.append(name);
            result.append(": ");
            // Values of sensitive entries are masked.
            if (SensitiveHeaders.isSensitive(name)) {
                value = "\u2588\u2588";
            }
            result.append(value);
            result.append("\n");
        }
        return result.toString();
    }
}
