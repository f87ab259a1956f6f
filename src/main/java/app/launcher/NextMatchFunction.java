package app.launcher;

import kotlin.Pair;

/**
 * Finds the next delimiter of a {@link SequenceSplitter}: given the text and the index to search from,
 * answers the delimiter's (start index, length), or null when no delimiter follows.
 */
public interface NextMatchFunction extends SuspendFunction22<CharSequence, Integer, Pair<Integer, Integer>> {
}
