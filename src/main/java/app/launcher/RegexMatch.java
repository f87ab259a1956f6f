package app.launcher;

import java.util.regex.Matcher;

/** One match of a pattern in an input: the matcher standing on it and the text it searched. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
