package dralalio.launcher.savesystem;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.launcher.AppDao;
import app.launcher.CustomIconDao;
import app.launcher.CustomIconDao_Impl;

/**
 * The implementation of {@link Database} that Room's databaseBuilder looks up by name (what Room's annotation
 * processor would generate): the schema of version 55, as the DAOs and the migrations of DatabaseOpener leave it,
 * and the DAOs that Database declares abstract.
 */
public final class Database_Impl extends Database {

    /** The tables of the schema, as the invalidation tracker observes them and clearAllTables empties them. */
    private static final String[] TABLES = {"App", "Shortcut", "Widget", "CustomIcon", "Feed", "Oc", "Activity",
            "Notification", "Survey", "SimilarApp", "Purchase"};

    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `App` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, "
                    + "`class_name` TEXT, `user` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, "
                    + "`install_date` INTEGER NOT NULL, `added_to_db_date` INTEGER NOT NULL, `last_updated_date` INTEGER NOT NULL, "
                    + "`usage` INTEGER NOT NULL, `categories` INTEGER NOT NULL, `custom_icon_id` INTEGER, `icon` BLOB, `label` TEXT, "
                    + "`normalized_label` TEXT, `section_label` TEXT, `store_cat` INTEGER NOT NULL, `rank` INTEGER NOT NULL DEFAULT 0, "
                    + "`icon_color` INTEGER NOT NULL DEFAULT 0)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_AppEntity_package_name_class_name_user` ON `App` (`package_name`, `class_name`, `user`)",
            "CREATE INDEX IF NOT EXISTS `app_entity_custom_icon_id_index` ON `App` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Shortcut` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, "
                    + "`class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT, `categories` TEXT, "
                    + "`label` TEXT, `original_label` TEXT, `normalized_label` TEXT, `section_label` TEXT, `flags` INTEGER NOT NULL, "
                    + "`original_icon` BLOB, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL DEFAULT 0, "
                    + "`app_id` INTEGER NOT NULL DEFAULT 0, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, "
                    + "`rank` INTEGER NOT NULL DEFAULT 0, `custom_icon_id` INTEGER, `icon` BLOB, `icon_not_badged` BLOB, "
                    + "`original_icon_color` INTEGER NOT NULL DEFAULT 0, `icon_color` INTEGER NOT NULL DEFAULT 0)",
            "CREATE INDEX IF NOT EXISTS `shortcut_entity_custom_icon_id_index` ON `Shortcut` (`custom_icon_id`)",
            "CREATE TABLE IF NOT EXISTS `Widget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, "
                    + "`class_name` TEXT NOT NULL, `user` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, "
                    + "`label` TEXT DEFAULT NULL, `normalized_label` TEXT DEFAULT NULL, `section_label` TEXT, `width` INTEGER NOT NULL, "
                    + "`height` INTEGER NOT NULL, `flags` INTEGER NOT NULL, `alignment` INTEGER NOT NULL DEFAULT 0, "
                    + "`min_width` INTEGER NOT NULL DEFAULT 0, `size_dp` INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS `CustomIcon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_type` INTEGER NOT NULL, "
                    + "`item_id` INTEGER NOT NULL, `icon_resource_name` TEXT, `icon_package_name` TEXT, `icon_class_name` TEXT DEFAULT NULL, "
                    + "`source_ippn` TEXT NOT NULL, `launcher_ippn` TEXT NOT NULL, `flags` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `Feed` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `item_index` INTEGER NOT NULL, "
                    + "`flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, "
                    + "`upload_timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`, `item_index`))",
            "CREATE TABLE IF NOT EXISTS `Oc` (`date` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, `duration` INTEGER NOT NULL, "
                    + "`flags` INTEGER NOT NULL, `item_id` INTEGER NOT NULL, `item_type` INTEGER NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `Activity` (`type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, "
                    + "`time_zone_offset` INTEGER NOT NULL, `flags` INTEGER NOT NULL, PRIMARY KEY(`type`, `start_time`))",
            "CREATE TABLE IF NOT EXISTS `Notification` (`key` TEXT NOT NULL, `package` TEXT NOT NULL, `user` INTEGER NOT NULL, "
                    + "`post_time` INTEGER NOT NULL, `reference_time` INTEGER NOT NULL, `removed_time` INTEGER NOT NULL, "
                    + "`time_zone_offset` INTEGER NOT NULL, `channel_id` TEXT, `parent_channel_id` TEXT, `channel_name` TEXT, "
                    + "`importance` INTEGER NOT NULL, `sentiment` INTEGER, `removed_reason` INTEGER NOT NULL, `category` TEXT, "
                    + "`shortcut_id` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`key`, `post_time`))",
            "CREATE TABLE IF NOT EXISTS `Survey` (`question_type` INTEGER NOT NULL, `question_reference` TEXT NOT NULL, "
                    + "`answer` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `time_zone_offset` INTEGER NOT NULL, "
                    + "`flags` INTEGER NOT NULL, PRIMARY KEY(`question_type`, `question_reference`))",
            "CREATE TABLE IF NOT EXISTS `SimilarApp` (`similar_app_index` INTEGER NOT NULL, `flags` INTEGER NOT NULL, "
                    + "`cached_at` INTEGER NOT NULL, `original_app_package_name` TEXT NOT NULL, `name` TEXT NOT NULL, "
                    + "PRIMARY KEY(`original_app_package_name`, `flags`, `similar_app_index`))",
            "CREATE TABLE IF NOT EXISTS `Purchase` (`purchase_token` TEXT NOT NULL, `sku` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, "
                    + "`order_id` TEXT, `jwt` TEXT, `flags` INTEGER NOT NULL, PRIMARY KEY(`purchase_token`))",
    };

    private volatile AppDao appDao;
    private volatile CustomIconDao customIconDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(55) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }
        }, "dralalio.launcher.savesystem.Database.55");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AppDao appDao() {
        if (appDao == null) {
            synchronized (this) {
                if (appDao == null) {
                    appDao = new AppDao(this);
                }
            }
        }
        return appDao;
    }

    @Override
    public CustomIconDao customIconDao() {
        if (customIconDao == null) {
            synchronized (this) {
                if (customIconDao == null) {
                    customIconDao = new CustomIconDao_Impl(this);
                }
            }
        }
        return customIconDao;
    }
}
