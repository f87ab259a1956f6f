/*
 * Adapts an EmojiTextViewHelper bound to one TextView to the AutostartHelper hooks: enabled state,
 * all-caps, transformation wrapping and input filters. Apart from the enable call, each hook acts
 * only once EmojiCompat has been configured and otherwise leaves the TextView's settings as given.
 */
package app.launcher;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class AllCapsTextViewHelper extends AutostartHelper {
    public final EmojiTextViewHelper helper;

    public AllCapsTextViewHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }

    @Override // app.launcher.AutostartHelper
    public final void setEnabledFlag(boolean z) {
        boolean z2 = !EmojiCompat.isConfigured();
        EmojiTextViewHelper textViewHelper = this.helper;
        // The enabled flag reaches the emoji helper whether or not EmojiCompat is configured.
        if (z2) {
            textViewHelper.setEnabled(z);
        } else {
            textViewHelper.setEnabled(z);
        }
    }

    @Override // app.launcher.AutostartHelper
    public final void setVisibleFlag(boolean z) {
        // Without a configured EmojiCompat the all-caps request is dropped, not stored for later.
        if (!EmojiCompat.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    @Override // app.launcher.AutostartHelper
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        // Returning the given method unchanged keeps the TextView's own transformation until
        // EmojiCompat is set up.
        if (!EmojiCompat.isConfigured()) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    @Override // app.launcher.AutostartHelper
    public final InputFilter[] passThroughFilters(InputFilter[] inputFilterArr) {
        // The caller's filter array comes back as is before configuration.
        if (!EmojiCompat.isConfigured()) {
            return inputFilterArr;
        }
        return this.helper.getFilters(inputFilterArr);
    }

    @Override // app.launcher.AutostartHelper
    public final boolean isDisabled() {
        // The result is the emoji helper's enabled state.
        return this.helper.isEnabled();
    }
}
