package app.launcher;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message as a toast: the text is the string resource read from the first context. */
public final class Toaster {

    public static void show(Context resources, int textRes, Context context, int duration) {
        Toast.makeText(context, resources.getText(textRes), duration).show();
    }
}
