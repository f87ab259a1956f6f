package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Checks the text typed into a sheet dialog's input field, each time it changes, and shows the outcome. */
public interface InputHandler {
    void handleInput(DialogHolder dialog, CharSequence text, TextInputLayout inputLayout, EditText editText);
}
