package app.launcher;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user: a toast with a string resource's text (DeepLinkHandler shows its
 * errors so).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /**
     * @param context  the context whose resources hold the text
     * @param textRes  the string resource of the message
     * @param target   the context that shows the toast
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static Toast show(Context context, int textRes, Context target, int duration) {
        Toast toast = Toast.makeText(target, context.getText(textRes), duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
