/*
 * Bundles a piece of text, frozen as a SpannedString, with a locale list and span options.
 */
package app.launcher;

import android.text.SpannedString;

import androidx.core.os.LocaleListCompat;

public final class FormattedText {
    public final SpannedString text;
    public final SpanOptions spanOptions;
    public final LocaleListCompat style;

    public FormattedText(CharSequence text, LocaleListCompat style, SpanOptions spanOptions) {
        this.text = SpannedString.valueOf(text);
        this.style = style;
        // A null argument is replaced by default options (three nulls and true), so the
        // spanOptions field is never null.
        if (spanOptions == null) {
            spanOptions = new SpanOptions(null, null, null, true);
        }
        this.spanOptions = spanOptions;
    }
}
