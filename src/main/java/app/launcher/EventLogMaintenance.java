/*
 * Does store work chosen by kind. Kind 0 takes a database, deletes every dropped-event row and
 * sets the last metrics upload time from the store's clock. Any other kind takes a cursor and
 * records each row as a dropped event, with reason MESSAGE_TOO_OLD for kind 1 and
 * MAX_RETRIES_REACHED otherwise.
 */
package app.launcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Store callbacks: clearing the dropped-event records, or recording events dropped as too old or
 * after too many retries.
 */
public final class EventLogMaintenance implements StoreFunction {
  public final LogEventStore store;
  public final int kind;

  public EventLogMaintenance(LogEventStore store, int kind) {
    this.kind = kind;
    this.store = store;
  }

  @Override
  public Object apply(Object input) {
    switch (this.kind) {
      case 0:
        SQLiteDatabase db = (SQLiteDatabase) input;
        store.getClass();
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock's time is joined into the SQL text as a plain number rather than bound as a
        // parameter.
        db.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms="
                    + ((EventClock) store.clock).getTime())
            .execute();

        return null;
      case 1:
        Cursor tooOldCursor = (Cursor) input;
        store.getClass();
        // Column 0 is read as the event id and column 1 as the package name, so the query behind
        // the cursor must select them in that order.
        while (tooOldCursor.moveToNext()) {
          int eventId = tooOldCursor.getInt(0);
          String packageName = tooOldCursor.getString(1);
          store.recordDroppedEvent(
              new DroppedEvent(
                  eventId, packageName, DropReason.MESSAGE_TOO_OLD));
        }

        return null;
      default:
        Cursor tooManyRetriesCursor = (Cursor) input;
        store.getClass();
        while (tooManyRetriesCursor.moveToNext()) {
          int eventId = tooManyRetriesCursor.getInt(0);
          String packageName = tooManyRetriesCursor.getString(1);
          store.recordDroppedEvent(
              new DroppedEvent(
                  eventId, packageName, DropReason.MAX_RETRIES_REACHED));
        }

        return null;
    }
  }
}
