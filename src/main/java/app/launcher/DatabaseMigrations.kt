package app.launcher

import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The Room migrations of the launcher's database that DatabaseOpener adds by name (the others are
 * DropShortcutIndexFunction, ShortcutMigration, SchemaMigration, CustomIconMigration and IconIndexMigration).
 * Each brings in the tables and columns that the DAOs and entities read, by what its name tells:
 * at 42 the tables are still AppEntity, ShortcutEntity and WidgetEntity (ShortcutMigration), at 50 Feed
 * is there (SchemaMigration), at 54 the DAOs' App and Shortcut (IconIndexMigration).
 */

/** 41 -> 42: the position (rank) of app and shortcut icons. */
object IconPositionMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE ShortcutEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0")
    }
}

/** 43 -> 44: a widget's size (ItemSnapshot's minWidth and sizeDp). */
object WidgetSizeMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE WidgetEntity ADD COLUMN min_width INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE WidgetEntity ADD COLUMN size_dp INTEGER NOT NULL DEFAULT 0")
    }
}

/** 44 -> 45: the home grid's tables take the names the DAOs query them by. */
object GridMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE AppEntity RENAME TO App")
        db.execSQL("ALTER TABLE ShortcutEntity RENAME TO Shortcut")
        db.execSQL("ALTER TABLE WidgetEntity RENAME TO Widget")
    }
}

/** 45 -> 46: the folders (feeds) and the items they hold, in order. */
object FolderMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS Feed (id INTEGER NOT NULL, type INTEGER NOT NULL, item_index INTEGER NOT NULL, " +
                "flags INTEGER NOT NULL, item_id INTEGER NOT NULL, item_type INTEGER NOT NULL, PRIMARY KEY(id, type, item_index))"
        )
    }
}

/** 46 -> 47: the app a pinned shortcut belongs to, and the one it falls back to. */
object PinnedMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Shortcut ADD COLUMN app_id INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE Shortcut ADD COLUMN fallback_app_id INTEGER NOT NULL DEFAULT 0")
    }
}

/** 47 -> 48: a shortcut's long label and the label it came with. */
object LabelMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Shortcut ADD COLUMN long_label TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE Shortcut ADD COLUMN original_label TEXT DEFAULT NULL")
    }
}

/** 48 -> 47, back: drops LabelMigration's columns again. */
object ThemeMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Shortcut DROP COLUMN long_label")
        db.execSQL("ALTER TABLE Shortcut DROP COLUMN original_label")
    }
}

/** 48 -> 49: the activity records (screen time) that ScreenTimeDao reads and writes. */
object HapticMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS Activity (type INTEGER NOT NULL, start_time INTEGER NOT NULL, duration INTEGER NOT NULL, " +
                "time_zone_offset INTEGER NOT NULL, flags INTEGER NOT NULL, PRIMARY KEY(type, start_time))"
        )
    }
}

/** 50 -> 51: a widget's label and the name it is sorted and searched by. */
object AppWidgetMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Widget ADD COLUMN label TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE Widget ADD COLUMN normalized_label TEXT DEFAULT NULL")
    }
}

/** 51 -> 52: the icon colours of apps and shortcuts. */
object ColorMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE App ADD COLUMN icon_color INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE Shortcut ADD COLUMN original_icon_color INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_color INTEGER NOT NULL DEFAULT 0")
    }
}

/** 54 -> 55: the similar apps the search shows for an app. */
object SearchMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS SimilarApp (similar_app_index INTEGER NOT NULL, flags INTEGER NOT NULL, cached_at INTEGER NOT NULL, " +
                "original_app_package_name TEXT NOT NULL, name TEXT NOT NULL, PRIMARY KEY(original_app_package_name, flags, similar_app_index))"
        )
    }
}

/** 55 -> 54, back: drops SearchMigration's table again. */
object RollbackMigration : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS SimilarApp")
    }
}
