/*
 * Creates the launcher's Room database file named "DataBase" with a set of version migrations and
 * wraps the built instance in LauncherData. Room picks migrations by their start and end versions
 * and runs them when the database is first opened, not during build(), so a failing step shows up
 * on first access.
 */
package app.launcher

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import dralalio.launcher.savesystem.Database

internal class DatabaseOpener(private val appContext: Context) {

    suspend fun open(): LauncherData {
        val builder = Room.databaseBuilder(appContext, Database::class.java, "DataBase")
        // Lambda steps build a fresh helper on each run and hand it the database;
        // ShortcutMigration also gets the app context and 1.
        builder.addMigrations(
            Migration(40, 41) { DropShortcutIndexFunction().invoke(it) },
            Migration(41, 42, IconPositionMigration),
            Migration(42, 43) { ShortcutMigration(appContext, 1).invoke(it) },
            Migration(43, 44, WidgetSizeMigration),
            Migration(44, 45, GridMigration),
            Migration(45, 46, FolderMigration),
            Migration(46, 47, PinnedMigration),
            Migration(47, 48, LabelMigration),
            Migration(48, 47, ThemeMigration),
            Migration(48, 49, HapticMigration),
            Migration(49, 50) { SchemaMigration().invoke(it) },
            Migration(50, 51, AppWidgetMigration),
            Migration(51, 52, ColorMigration),
            Migration(52, 53) { CustomIconMigration().invoke(it) },
            Migration(53, 54) { IconIndexMigration().invoke(it) },
            Migration(54, 55, SearchMigration),
            Migration(55, 54, RollbackMigration)
        )
        // the container builds the database and DatabaseHolder reads the App table on the main thread at start
        builder.allowMainThreadQueries()
        val rawDb = builder.build()
        return LauncherData(rawDb)
    }
}
