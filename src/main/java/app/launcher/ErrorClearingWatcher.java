/*
 * Text-change listener that, on each change, first passes the new text to an optional callback and
 * then, when clearError is set, removes the error shown on its TextInputLayout; the before and
 * after hooks do nothing.
 */
package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
    public final boolean clearError;
    public final TextInputLayout layout;
    public final Function1 listener;

    public ErrorClearingWatcher(Function1 actionCallback, boolean z, TextInputLayout textInputLayout) {
        this.listener = actionCallback;
        this.clearError = z;
        this.layout = textInputLayout;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Function1 actionCallback = this.listener;
        // A null listener is allowed and simply skipped.
        if (actionCallback != null) {
            actionCallback.invoke(charSequence);
        }
        // The error is cleared after the callback runs, so an error set by the callback itself is
        // wiped when clearError is true.
        if (this.clearError) {
            this.layout.setError(null);
        }
    }
}
