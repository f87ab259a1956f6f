package app.launcher;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

// id 0 refreshes a Chip, any other id marks a text helper's measurement as stale
public final class TypefaceCallback extends TextAppearanceFontCallback {
    public final int id;
    public final Object target;

    public TypefaceCallback(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        switch (this.id) {
            case 0:
                return;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) this.target;
                helper.widthDirty = true;
                TextSizeDelegate delegate = (TextSizeDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    delegate.onTextSizeChanged();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        switch (this.id) {
            case 0:
                Chip chip = (Chip) this.target;
                // Set the text again to redo its ellipsizing; a Chip's drawable never draws the text
                // itself (the Chip's own text view does), so the text is the Chip's.
                chip.setText(chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!z) {
                    TextMeasureHelper helper = (TextMeasureHelper) this.target;
                    helper.widthDirty = true;
                    TextSizeDelegate delegate = (TextSizeDelegate) helper.delegateRef.get();
                    if (delegate != null) {
                        delegate.onTextSizeChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
