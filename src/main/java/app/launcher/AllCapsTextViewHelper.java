package app.launcher;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class AllCapsTextViewHelper extends AutostartHelper {
    public final TextViewTransformHelper helper;

    public AllCapsTextViewHelper(TextView textView) {
        this.helper = new TextViewTransformHelper(textView);
    }

    @Override // app.launcher.AutostartHelper
    public final void setEnabledFlag(boolean z) {
        boolean z2 = !(Presenter.instance != null);
        TextViewTransformHelper textViewHelper = this.helper;
        if (z2) {
            textViewHelper.enabled = z;
        } else {
            textViewHelper.setEnabledFlag(z);
        }
    }

    @Override // app.launcher.AutostartHelper
    public final void setVisibleFlag(boolean z) {
        if (!(Presenter.instance != null)) {
            return;
        }
        this.helper.setVisibleFlag(z);
    }

    @Override // app.launcher.AutostartHelper
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        if (!(Presenter.instance != null)) {
            return transformationMethod;
        }
        return this.helper.wrapTransformation(transformationMethod);
    }

    @Override // app.launcher.AutostartHelper
    public final InputFilter[] passThroughFilters(InputFilter[] inputFilterArr) {
        if (!(Presenter.instance != null)) {
            return inputFilterArr;
        }
        return this.helper.passThroughFilters(inputFilterArr);
    }

    @Override // app.launcher.AutostartHelper
    public final boolean isDisabled() {
        return this.helper.enabled;
    }
}
