package app.launcher;

import java.util.List;

/**
 * Approximate matching of a search query (its code points) in a text, with a bound on the edits
 * (inserted, dropped or changed letters, case ignored) the match may need.
 */
public final class FuzzyMatcher {
    private FuzzyMatcher() {
    }

    /** The best match of {@code query} anywhere in {@code text} with at most {@code maxErrors} edits, or null. */
    public static MatchRange find(List query, String text, int maxErrors) {
        int[] q = toArray(query);
        int[] t = lower(text);
        int m = q.length;
        int n = t.length;
        if (m == 0) {
            return new MatchRange(0, 0);
        }
        // Sellers' algorithm: a match may start at any position, so row 0 costs nothing
        int[] previous = new int[n + 1];
        int[] previousStart = new int[n + 1];
        for (int j = 0; j <= n; j++) {
            previousStart[j] = j;
        }
        int[] current = new int[n + 1];
        int[] currentStart = new int[n + 1];
        for (int i = 1; i <= m; i++) {
            current[0] = i;
            currentStart[0] = 0;
            for (int j = 1; j <= n; j++) {
                int substitute = previous[j - 1] + (q[i - 1] == t[j - 1] ? 0 : 1);
                int drop = previous[j] + 1;
                int insert = current[j - 1] + 1;
                if (substitute <= drop && substitute <= insert) {
                    current[j] = substitute;
                    currentStart[j] = previousStart[j - 1];
                } else if (drop <= insert) {
                    current[j] = drop;
                    currentStart[j] = previousStart[j];
                } else {
                    current[j] = insert;
                    currentStart[j] = currentStart[j - 1];
                }
            }
            int[] swap = previous;
            previous = current;
            current = swap;
            swap = previousStart;
            previousStart = currentStart;
            currentStart = swap;
        }
        int best = -1;
        for (int j = 1; j <= n; j++) {
            if (best == -1 || previous[j] < previous[best]) {
                best = j;
            }
        }
        if (best == -1 || previous[best] > maxErrors) {
            return null;
        }
        return new MatchRange(previous[best], text.offsetByCodePoints(0, previousStart[best]));
    }

    /**
     * The match of {@code query} at the start of the text from index {@code start} on (a prefix of it) with
     * at most {@code maxErrors} edits, or null.
     */
    public static MatchRange findAt(List query, String text, int start, int maxErrors) {
        if (start < 0 || start > text.length()) {
            return null;
        }
        int[] q = toArray(query);
        int[] t = lower(text.substring(start));
        int m = q.length;
        int n = t.length;
        int[] previous = new int[n + 1];
        for (int j = 0; j <= n; j++) {
            previous[j] = j;
        }
        int[] current = new int[n + 1];
        for (int i = 1; i <= m; i++) {
            current[0] = i;
            for (int j = 1; j <= n; j++) {
                int substitute = previous[j - 1] + (q[i - 1] == t[j - 1] ? 0 : 1);
                current[j] = Math.min(substitute, Math.min(previous[j], current[j - 1]) + 1);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        // the query may match any prefix of the rest of the text
        int best = previous[0];
        for (int j = 1; j <= n; j++) {
            best = Math.min(best, previous[j]);
        }
        return best <= maxErrors ? new MatchRange(best, start) : null;
    }

    private static int[] toArray(List codePoints) {
        int[] result = new int[codePoints.size()];
        for (int i = 0; i < result.length; i++) {
            Object item = codePoints.get(i);
            int value = item instanceof CodePoint ? ((CodePoint) item).value : ((Number) item).intValue();
            result[i] = Character.toLowerCase(value);
        }
        return result;
    }

    private static int[] lower(String text) {
        int[] codePoints = text.codePoints().toArray();
        for (int i = 0; i < codePoints.length; i++) {
            codePoints[i] = Character.toLowerCase(codePoints[i]);
        }
        return codePoints;
    }
}
