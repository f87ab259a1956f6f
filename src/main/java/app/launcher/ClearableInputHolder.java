package app.launcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * A text field with a clear button (ClickActionListener kind 11): the button shows while the field holds text, and a
 * tap on it empties the field.
 */
public final class ClearableInputHolder implements TextWatcher {
    public final EditText editText;
    public final View clearButton;

    public ClearableInputHolder(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
        clearButton.setOnClickListener(new ClickActionListener(11, this));
        editText.addTextChangedListener(this);
        onTextChanged();
    }

    /** Shows the clear button while the field holds text. */
    public final void onTextChanged() {
        Editable text = this.editText.getText();
        this.clearButton.setVisibility(text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        onTextChanged();
    }
}
