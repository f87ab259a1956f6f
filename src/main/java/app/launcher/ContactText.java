package app.launcher;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * Dialog messages that point the user to the support contact: the message text with the name of the
 * contact button (or link) filled in and shown in bold, so that the user can find it.
 */
public final class ContactText {
    private ContactText() {
    }

    /** The message {@code messageRes} with the label {@code contactLabelRes} in its place, the label in bold. */
    public static CharSequence create(DialogBuilder<?> builder, int contactLabelRes, int messageRes) {
        String label = builder.getString(contactLabelRes);
        String message = builder.getString(messageRes, label);
        SpannableString text = new SpannableString(message);
        int start = message.indexOf(label);
        if (start >= 0 && !label.isEmpty()) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + label.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
