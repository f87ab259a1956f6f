/*
 * Shared one-argument function that formats an AppIconRequest's label followed by its detail in
 * parentheses.
 */
package app.launcher;

public final class LabelFormatter extends LambdaBase implements SuspendFunction1 {
    public static final LabelFormatter INSTANCE = new LabelFormatter();

    public LabelFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        AppIconRequest s = (AppIconRequest) it;
        // The builder holds the label and " (". StringHelper.appendSuffixed then receives the
        // detail and the closing ")".
        return StringHelper.appendSuffixed(new StringBuilder().append(s.label).append(" ("), s.detail, ")");
    }
}
