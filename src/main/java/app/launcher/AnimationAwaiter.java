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

    /**
     * Completes a Play services task from a call's status: the result when the status is a success, else the
     * status's API exception (a resolvable one when the status carries a resolution).
     */
    public static void completeWithStatus(com.google.android.gms.common.api.Status status, Object result,
            com.google.android.gms.tasks.TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else if (status.hasResolution()) {
            source.setException(new com.google.android.gms.common.api.ResolvableApiException(status));
        } else {
            source.setException(new com.google.android.gms.common.api.ApiException(status));
        }
    }

    /** Whether this Android version has the POST_NOTIFICATIONS runtime permission (Android 13 on). */
    public static boolean hasNotificationPermissionApi() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }
}
