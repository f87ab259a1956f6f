/*
 * Lazily computes one of two values for a NotificationSource, chosen by classId. It returns either
 * a NotificationContent built from the source or a Boolean telling whether the notification
 * carries media controls.
 */
package app.launcher;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcelable;

public final class MediaStateSupplier extends LambdaBase implements CancellableJob {
    public final int classId;
    public final NotificationSource record;

    public MediaStateSupplier(NotificationSource record, int classId) {
        super(0);
        this.classId = classId;
        this.record = record;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        NotificationSource source = this.record;
        // Only classId 0 builds content; any other value runs the media check.
        switch (classId) {
            case 0:
                return new NotificationContent(source, source.context, source.template, source.extras);
            default: {
                // Media style, transport category, an attached media session or a custom view
                boolean hasMediaControls;
                // Either match short-circuits to true without reading extras: a notification with
                // category "transport" returns true at once.
                if (!Intrinsics.areEqual(source.template, "android.app.Notification$MediaStyle")
                        && !Intrinsics.areEqual(source.category, "transport")) {
                    // The flag only picks which getParcelable call performs the session lookup;
                    // both paths read the same key.
                    boolean useTypedParcelables = BuildFlags.useTypedParcelables;
                    Bundle extras = source.extras;
                    if ((useTypedParcelables ? BundleHelper.getParcelable(extras, "android.mediaSession")
                            : extras.getParcelable("android.mediaSession")) == null) {
                        hasMediaControls = false;
                        // A missing customView flag defaults to false, so an ordinary notification
                        // ends up false.
                        if (extras.getBoolean("android.contains.customView", false)) {
                            hasMediaControls = true;
                        }
                    } else {
                        hasMediaControls = true;
                    }
                } else {
                    hasMediaControls = true;
                }
                // Boxed to Boolean because invoke returns Object.
                return hasMediaControls;
            }
        }
    }
}
