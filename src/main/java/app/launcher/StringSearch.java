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
}
