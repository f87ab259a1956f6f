package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

/** Small UI helpers shared by screens and dialogs: links, toasts, dimensions and analytics events. */
public final class UiUtils {

    private UiUtils() {
    }

    /** Opens {@code url} in the app that handles it (a browser); a toast says so when no app can. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, url, Toast.LENGTH_LONG).show();
        }
    }

    /** Logs analytics event {@code event}, with no parameters, through the app's analytics sink. */
    public static void logEvent(Object analytics, String event) {
        ((AnalyticsTracker) analytics).logEvent(new Bundle(), event);
    }

    /** The dimension {@code dimenRes} of {@code context}'s resources, as a pixel offset. */
    public static int dimenOffset(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    /** Shows string {@code textRes} of {@code context} as a toast in {@code toastContext}, for {@code duration}
     *  ({@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}). */
    public static void showToast(Context context, int textRes, Context toastContext, int duration) {
        Toast.makeText(toastContext, context.getString(textRes), duration).show();
    }

    /** Runs {@code action} with {@code host} as its argument. */
    public static void runOnHost(Object host, Function1 action) {
        action.invoke(host);
    }
}
