package app.launcher;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message as a toast: the text of a string resource of resContext, shown in context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, int textRes, Context resContext, int duration) {
        Toast.makeText(context, resContext.getText(textRes), duration).show();
    }

    /** The same as {@link #showToast}. */
    public static void show(Context context, int textRes, Context resContext, int duration) {
        showToast(context, textRes, resContext, duration);
    }
}
