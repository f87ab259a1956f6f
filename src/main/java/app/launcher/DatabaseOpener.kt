package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database

internal class DatabaseOpener(private val appContext: Context) {

    suspend fun open(): LauncherData {
        val builder = DatabaseFactory.databaseBuilder(appContext, Database::class.java, "DataBase")
        builder.addMigrations(
            ProtocolStage(40, 41, DropShortcutIndexFunction),
            ProtocolStage(41, 42, IconPositionMigration),
            ProtocolStage(42, 43, ShortcutMigration(appContext, 1)),
            ProtocolStage(43, 44, WidgetSizeMigration),
            ProtocolStage(44, 45, GridMigration),
            ProtocolStage(45, 46, FolderMigration),
            ProtocolStage(46, 47, PinnedMigration),
            ProtocolStage(47, 48, LabelMigration),
            ProtocolStage(48, 47, ThemeMigration),
            ProtocolStage(48, 49, HapticMigration),
            ProtocolStage(49, 50, SchemaMigration),
            ProtocolStage(50, 51, AppWidgetMigration),
            ProtocolStage(51, 52, ColorMigration),
            ProtocolStage(52, 53, CustomIconMigration),
            ProtocolStage(53, 54, IconIndexMigration),
            ProtocolStage(54, 55, SearchMigration),
            ProtocolStage(55, 54, RollbackMigration)
        )
        val rawDb = builder.build()
        return LauncherData(rawDb)
    }
}
