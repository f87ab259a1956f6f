package app.launcher;

import java.io.Serializable;
import java.util.regex.Pattern;

/** A compiled regular expression that finds web addresses in text (Kotlin's Regex over android.util.Patterns.WEB_URL). */
public final class WebUrlPattern implements Serializable {
    public final Pattern pattern;

    public WebUrlPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
