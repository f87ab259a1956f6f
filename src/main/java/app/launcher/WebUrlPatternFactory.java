/*
 * Singleton zero-argument function whose invoke wraps Android's Patterns.WEB_URL regular
 * expression in a new WebUrlPattern on every call.
 */
package app.launcher;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class WebUrlPatternFactory extends LambdaBase implements CancellableJob {
    public static final WebUrlPatternFactory INSTANCE = new WebUrlPatternFactory();

    public WebUrlPatternFactory() {
        super(0);
    }

    @Override // app.launcher.CancellableJob
    public final Object invoke() {
        Pattern pattern = Patterns.WEB_URL;
        return new WebUrlPattern(pattern);
    }
}
