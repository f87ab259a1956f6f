package app.launcher;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of logged events waiting for upload: it keeps, per log source and reason, how many
 * events were dropped (table log_event_dropped), and stamps uploads with its clock.
 */
public final class LogEventStore {
    public final SQLiteOpenHelper helper;
    public final EventClock clock;

    public LogEventStore(SQLiteOpenHelper helper, EventClock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    /** Adds the event's count to the dropped count kept for its source and reason. */
    public final void recordDroppedEvent(DroppedEvent event) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        String[] args = new String[]{event.logSource, Integer.toString(event.reason.number)};
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            boolean exists;
            try {
                exists = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + event.count
                        + " WHERE log_source = ? AND reason = ?", args);
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", event.logSource);
                values.put("reason", event.reason.number);
                values.put("events_dropped_count", event.count);
                db.insert("log_event_dropped", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
