/*
 * A two-argument function whose kind chooses its behaviour. Kinds 0 and 1 search a CharSequence
 * from a start index for characters or strings held in the receiver. A hit comes back as a pair of
 * match position and match length, and a miss as null. Any other kind ignores the receiver and
 * combines its two arguments with plus.
 */
package app.launcher;

import java.util.Collection;
import java.util.List;

public final class StringSearchFunction extends LambdaBase implements SuspendFunction22 {
    public final int kind;
    /**
     * Holds a char array for kind 0 and a List of String for kind 1. It is not read for other
     * kinds.
     */
    public final Object receiver;
    public final boolean ignoreCase;

    public StringSearchFunction(Object recv, boolean z, int i) {
        super(2);
        this.kind = i;
        this.receiver = recv;
        this.ignoreCase = z;
    }

    public final EntryPair search(int startIndex, CharSequence input) {
        EntryPair result = null;
        Object recv = this.receiver;
        switch (this.kind) {
            case 0: {
                // receiver holds the characters to look for
                int index = StringUtils.indexOfAny(startIndex, input, this.ignoreCase, (char[]) recv);
                // A single-character hit always has length 1.
                if (index >= 0) {
                    result = new EntryPair(index, 1);
                }
                return result;
            }
            default: {
                // receiver holds the strings to look for
                Collection strings = (List) recv;
                boolean ignoreCase = this.ignoreCase;
                EntryPair match;
                found: {
                    // Fast path for one case-sensitive string, done with indexOf. For example,
                    // ["ab"] in "xxab" from 0 gives index 2, and so the result is (2, 2).
                    if (!ignoreCase && strings.size() == 1) {
                        String single = (String) kotlin.collections.CollectionsKt.single(strings);
                        int index = StringUtils.indexOf(input, single, startIndex, false, 4);
                        if (index >= 0) {
                            match = new EntryPair(index, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is treated as 0.
                        int position = startIndex < 0 ? 0 : startIndex;
                        IndexRange range = new IndexRange(position, input.length());
                        int step = range.step;
                        int last = range.last;
                        // Scans only when the range is non-empty for its direction. Otherwise
                        // control skips to the null result.
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            // Plain Strings are compared with regionMatches, and other
                            // CharSequences with regionMatchesImpl. Both loops otherwise follow
                            // the same steps.
                            if (input instanceof String) {
                                while (true) {
                                    String hit = null;
                                    // The earliest position wins. At a single position, list order
                                    // decides. For example, ["bc","b"] on "abc" misses at 0 and
                                    // then matches "bc" at 1, giving (1, 2).
                                    for (Object candidate : strings) {
                                        String s = (String) candidate;
                                        if (StringUtils.regionMatches(0, position, s.length(), s, (String) input, ignoreCase)) {
                                            hit = s;
                                            break;
                                        }
                                    }
                                    if (hit != null) {
                                        match = new EntryPair(position, hit);
                                        break found;
                                    }
                                    // The last position is checked before the loop stops, so the
                                    // end of the range is included.
                                    if (position == last) {
                                        break;
                                    }
                                    position += step;
                                }
                            } else {
                                while (true) {
                                    String hit = null;
                                    for (Object candidate : strings) {
                                        String s = (String) candidate;
                                        if (StringUtils.regionMatchesImpl(s, 0, input, position, s.length(), ignoreCase)) {
                                            hit = s;
                                            break;
                                        }
                                    }
                                    if (hit != null) {
                                        match = new EntryPair(position, hit);
                                        break found;
                                    }
                                    if (position == last) {
                                        break;
                                    }
                                    position += step;
                                }
                            }
                        }
                        // Reached when no position matched.
                        match = null;
                    }
                }
                // report the match position together with the matched length
                if (match != null) {
                    // Turns the matched string into its length, so both kinds return the same
                    // (position, length) form.
                    result = new EntryPair(match.first, ((String) match.second).length());
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object input, Object index) {
        // For kinds 0 and 1 the second argument is the start index. Both kinds go through search,
        // and kind 0 versus 1 chooses the receiver type there.
        switch (this.kind) {
            case 0: {
                CharSequence chars = (CharSequence) input;
                return search(((Number) index).intValue(), chars);
            }
            case 1: {
                CharSequence chars = (CharSequence) input;
                return search(((Number) index).intValue(), chars);
            }
            default:
                ContextElement obj = (ContextElement) input;
                return obj.plus((KeyedHandler) index);
        }
    }
}
