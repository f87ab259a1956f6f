package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Base of several launcher helpers; holds small shared static helpers. */
public abstract class AnimationAwaiter {

    public AnimationAwaiter() {
        super();
    }

    /** Null-safe equality of two objects. */
    public static boolean isEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** The colour state list at {@code index}: its resource is resolved through the context (so theme attributes
     *  in a colour selector apply), else the array's own value is used. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colors = context.getColorStateList(resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /** Whether this Android version has the POST_NOTIFICATIONS runtime permission (Android 13 on). */
    public static boolean hasNotificationPermissionApi() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    /** How many frames the settings screens wait before their enter animation, and before their exit one (ScopedViewModel sets them). */
    public static int enterFrames;
    public static int exitFrames;

    /** The text in {@code editText} without its leading and trailing blanks ("" when it holds none). */
    public static String trimmedText(android.widget.EditText editText) {
        CharSequence text = editText.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * A POST of {@code body}, written as JSON by {@code serializer}, to {@code url} on the launcher's HTTP client
     * {@code client} (ConnectivityChecker), with {@code headers} where given; {@code defaults} is the mask of the
     * arguments left at their defaults (CheckSkuCoroutine).
     */
    public static HttpRequest2 sendRequest(Marker9 client, okhttp3.HttpUrl url, Object body, kotlinx.serialization.KSerializer serializer, okhttp3.Headers headers, int defaults) {
        return new HttpRequest2(ApiRequests.buildRequest((ConnectivityChecker) client, url, body, serializer, headers, defaults).request);
    }

    /** Runs {@code request} on {@code client} and returns what {@code parser} makes of the answer (a refusal throws). */
    public static Object execute(Marker9 client, HttpRequest2 request, ResponseParser parser) {
        return ServerCallTask.execute((ConnectivityChecker) client, request, parser);
    }

    /** Runs a list row's long-press action ({@code action}) in the screen it was pressed in. */
    public static void launch(ClickContext context, SuspendFunction1 action) {
        action.invoke(context);
    }

    /** Runs a pop-up row's long-press action ({@code action}) in the pop-up's click context (ActionListItem's name for launch). */
    public static void runWith(ClickContext context, SuspendFunction1 action) {
        launch(context, action);
    }
}
