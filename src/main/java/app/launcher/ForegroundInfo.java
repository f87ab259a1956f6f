/*
 * Holds the notification id, the foreground service type and the Notification together as one
 * immutable value. equals, hashCode and toString all cover these three fields.
 */
package app.launcher;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof; the class is final, so both give
        // the same answer.
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.mNotificationId != foregroundInfo.mNotificationId) {
            return false;
        }
        if (this.mForegroundServiceType != foregroundInfo.mForegroundServiceType) {
            return false;
        }
        // equals and hashCode both call methods on mNotification, so they need it to be non-null.
        return this.mNotification.equals(foregroundInfo.mNotification);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With id 1 and type 2, this gives (1*31+2)*31 = 1023, plus the notification's hash code.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Gives output such as ForegroundInfo{mNotificationId=1, mForegroundServiceType=2,
        // mNotification=...}.
        StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(this.mNotificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.mForegroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.mNotification);
        sb.append('}');
        return sb.toString();
    }
}
