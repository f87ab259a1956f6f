package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

/** Sets what a text view's own settings add to a StaticLayout builder before the layout is built. */
public interface LayoutBuilderCustomizer {
    void apply(StaticLayout.Builder builder, TextView textView);
}
