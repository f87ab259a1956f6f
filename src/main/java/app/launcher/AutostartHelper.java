package app.launcher;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Base of the text-view helpers: it keeps the text view's input filters and transformation
 * method as they are and only records the flags set on it. Subclasses add their own
 * filter and transformation to the text view.
 */
public class AutostartHelper {
    // Whether the helper processes the text view's text
    public boolean enabled;
    // Whether the text view shows its text in capitals
    public boolean allCaps;

    public AutostartHelper() {
    }

    public void setEnabledFlag(boolean z) {
        this.enabled = z;
    }

    public void setVisibleFlag(boolean z) {
        this.allCaps = z;
    }

    public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public InputFilter[] passThroughFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    // Reports the processing flag, as the helpers' callers read it
    public boolean isDisabled() {
        return this.enabled;
    }
}
