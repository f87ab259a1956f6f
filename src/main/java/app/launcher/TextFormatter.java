package app.launcher;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

/** Formats a button label: its title, and under it a smaller secondary line when there is one. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(CharSequence title, CharSequence secondary) {
        if (secondary == null || secondary.length() == 0) {
            return title;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        builder.append('\n');
        int start = builder.length();
        builder.append(secondary);
        builder.setSpan(new RelativeSizeSpan(0.75f), start, builder.length(), 0);
        return builder;
    }
}
