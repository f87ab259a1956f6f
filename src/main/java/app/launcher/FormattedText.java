package app.launcher;

import android.text.SpannedString;

public final class FormattedText {
    public final SpannedString text;
    public final SpanOptions spanOptions;
    public final TextStyle style;

    public FormattedText(CharSequence text, TextStyle style, SpanOptions spanOptions) {
        this.text = SpannedString.valueOf(text);
        this.style = style;
        if (spanOptions == null) {
            spanOptions = new SpanOptions(null, null, null, true);
        }
        this.spanOptions = spanOptions;
    }
}
