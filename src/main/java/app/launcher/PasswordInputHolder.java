package app.launcher;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * A password field with a show/hide toggle (ClickActionListener's last kind): a tap on the toggle masks or shows the
 * text, keeping the cursor; the toggle is activated while the text shows.
 */
public final class PasswordInputHolder {
    public final EditText textView;
    public final View toggle;

    public PasswordInputHolder(EditText textView, View toggle) {
        this.textView = textView;
        this.toggle = toggle;
        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggle.setOnClickListener(new ClickActionListener(13, this));
        updateToggle();
    }

    /** Marks the toggle activated while the text shows unmasked. */
    public final void updateToggle() {
        this.toggle.setActivated(!(this.textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
