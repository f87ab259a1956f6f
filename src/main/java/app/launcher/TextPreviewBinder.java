package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fills a dialog's text content once it is inflated (the dialog calls it with itself and the content
 * view): a highlighted text layout (a TextView) shows {@link #content} when it is text, else
 * {@link #label}; a preview frame shows {@link #label} centred, with {@link #content} above it when that
 * is an icon.
 */
public final class TextPreviewBinder implements Function2<Object, View, Unit> {
    public final CharSequence label;
    public final Object content;

    public TextPreviewBinder(CharSequence label, Object content) {
        this.label = label;
        this.content = content;
    }

    @Override
    public final Unit invoke(Object dialog, View contentView) {
        if (contentView instanceof TextView) {
            ((TextView) contentView).setText(this.content instanceof CharSequence ? (CharSequence) this.content : this.label);
            return Unit.INSTANCE;
        }
        TextView text = new TextView(contentView.getContext());
        text.setText(this.label);
        text.setGravity(Gravity.CENTER);
        if (this.content instanceof Drawable) {
            Drawable icon = (Drawable) this.content;
            int size = (int) (48 * contentView.getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            text.setCompoundDrawablePadding((int) (8 * contentView.getResources().getDisplayMetrics().density));
            text.setCompoundDrawables(null, icon, null, null);
        }
        ((ViewGroup) contentView).addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return Unit.INSTANCE;
    }
}
