/*
 * Finds the next regex match after a given RegexMatch on the same input, or returns null when none
 * is left. It is exposed as a reusable singleton function reference.
 */
package app.launcher;

import java.util.regex.Matcher;

public final class MatchResultNextFunction extends FunctionReferenceBase implements SuspendFunction1 {
    public static final MatchResultNextFunction INSTANCE = new MatchResultNextFunction();

    public MatchResultNextFunction() {
        super(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        // Step past an empty match so the search makes progress
        int nextStartIndex = match.matcher.end() + (match.matcher.end() == match.matcher.start() ? 1 : 0);
        CharSequence input = match.input;
        // Take "a*" on "b": the empty match at 0..0 gives start 1, and find(1) yields an empty
        // match at 1. That match gives start 2, which exceeds the length 1, so the result is null.
        if (nextStartIndex <= input.length()) {
            Matcher matcher = match.matcher.pattern().matcher(input);
            if (matcher.find(nextStartIndex)) {
                return new RegexMatch(matcher, input);
            }
            return null;
        }
        return null;
    }
}
