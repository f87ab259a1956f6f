/*
 * Combines StateListener2 and TextCleaner, adding a text-matching check against a TextSource.
 */
package app.launcher;

public interface TextMatcher extends StateListener2, TextCleaner {
    @Override
    void clean(PlayerConfig playerConfig);

    boolean matchesText(TextSource textSource, CharSequence charSequence);
}
