/*
 * Builds a StaticLayout for the given text, width and alignment. It copies line spacing, font
 * padding, break strategy and hyphenation settings from a TextView, then lets a customizer adjust
 * the builder before building.
 */
package app.launcher;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class StaticLayoutCompat {
    public static StaticLayout buildLayout(CharSequence str, Layout.Alignment alignment, int width, int maxLines, TextView textView, TextPaint textPaint, LayoutBuilderCustomizer customizer) {
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(str, 0, str.length(), textPaint, width);
        // A maxLines of -1 means no limit and is turned into Integer.MAX_VALUE.
        obtain.setAlignment(alignment).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency()).setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);
        // A ClassCastException from the customizer is dropped, so the layout is still built with
        // every setting applied before it.
        try {
            customizer.apply(obtain, textView);
        } catch (ClassCastException unused) {
        }
        return obtain.build();
    }
}
