package app.launcher;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapters of the DAOs that ReportTask runs, one kind per entity: 0 a SimilarAppEntity,
 * 1 a stored purchase (VerifiableItem), 2 a screen-time event (CacheEvent), 3 a survey answer (EventRecord, a row
 * of the Survey table).
 */
public final class EntityInsertAdapter extends InsertionAdapter {
    public final int kind;

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `SimilarApp` (`similar_app_index`,`flags`,`cached_at`,`original_app_package_name`,`name`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Purchase` (`purchase_token`,`sku`,`purchase_time`,`order_id`,`jwt`,`flags`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `Activity` (`type`,`start_time`,`duration`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `Survey` (`question_type`,`question_reference`,`answer`,`timestamp`,`time_zone_offset`,`flags`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                SimilarAppEntity app = (SimilarAppEntity) entity;
                statement.bindLong(1, app.similarAppIndex);
                statement.bindLong(2, app.flags);
                statement.bindLong(3, app.cachedAt);
                statement.bindString(4, app.originalAppPackageName);
                statement.bindString(5, app.name);
                return;
            }
            case 1: {
                VerifiableItem purchase = (VerifiableItem) entity;
                statement.bindString(1, purchase.purchaseToken);
                statement.bindString(2, purchase.sku);
                statement.bindLong(3, purchase.purchaseTime);
                if (purchase.orderId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, purchase.orderId);
                }
                if (purchase.jwt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, purchase.jwt);
                }
                statement.bindLong(6, purchase.flags);
                return;
            }
            case 2: {
                CacheEvent event = (CacheEvent) entity;
                statement.bindLong(1, event.type);
                statement.bindLong(2, event.startTime);
                statement.bindLong(3, event.duration);
                statement.bindLong(4, event.timeZoneOffset);
                statement.bindLong(5, event.flags);
                return;
            }
            default: {
                EventRecord record = (EventRecord) entity;
                statement.bindLong(1, record.id);
                statement.bindString(2, record.accountId);
                if (record.eventDbId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, record.eventDbId.intValue());
                }
                statement.bindLong(4, record.dateCheckedMs);
                statement.bindLong(5, record.zoneId);
                statement.bindLong(6, record.type);
                return;
            }
        }
    }
}
