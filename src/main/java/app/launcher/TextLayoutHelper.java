package app.launcher;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Text layout steps that depend on the platform version, used when a text view's layout is
 * measured ahead; {@link TextDirectionApplier} gives the builder the view's text direction.
 */
public abstract class TextLayoutHelper implements LayoutBuilderCustomizer {
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView textView);

    @Override
    public final void apply(StaticLayout.Builder builder, TextView textView) {
        applyTextDirection(builder, textView);
    }
}
