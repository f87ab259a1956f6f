package app.launcher;

import androidx.room.RoomDatabase;

/** The DAO of the Notification table (the notification log): its readers query {@link #db} for the rows they need. */
public final class NotificationDao_Impl {
    public final RoomDatabase db;

    public NotificationDao_Impl(RoomDatabase db) {
        this.db = db;
    }
}
