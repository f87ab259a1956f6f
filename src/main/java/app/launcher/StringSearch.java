package app.launcher;

import kotlin.text.StringsKt;

/** Substring searches over text, optionally ignoring case (Kotlin's text functions, callable from Java). */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether {@code other} occurs in {@code text} (e.g. a component name in a ':'-separated setting). */
    public static boolean listContains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The index of {@code string} in {@code text} from {@code startIndex}, or -1. {@code defaults} is the
     * Kotlin default-argument mask of the callers: its bit 2 (start index) and 4 (ignore case) mean the
     * defaults 0 and false.
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
