package app.launcher;

import android.text.Editable;
import android.widget.EditText;

/** Helpers for text fields. */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /** The text currently in {@code editText}, as a string ("" when it holds none). */
    public static String getText(EditText editText) {
        Editable text = editText.getText();
        return text != null ? text.toString() : "";
    }
}
