package app.launcher

import android.content.SharedPreferences
import java.util.Locale

/** The preference that holds the language the apps' labels were last read in (LabelCollectLambda). */
const val LABELS_LOCALE_KEY = "dralalio.launcher.key.LABELS_LOCALE"

/**
 * Reloads the app database as [callback] says, for the launcher service's own start-time work (LabelCollectLambda):
 * the migration task ShortcutFactory2 makes for it, as MigrationManager.collectMigration runs it.
 */
suspend fun LauncherService.collectMigration(callback: MigrationCallback) {
    KoinContainer.get().koin.get<ShortcutFactory2>().createTask(callback).reinitialize()
}

/** Edits the service's preferences with [editBlock] (it gets the editor) and applies the edit. */
fun LauncherService.updatePrefs(editBlock: Invokable) {
    val editor = preferences.edit()
    editBlock.invoke(editor)
    editor.apply()
}

/**
 * The preferences edit LabelCollectLambda hands [updatePrefs] once the labels are read again: it keeps the language
 * they were read in, so that the next start reads them again only after another change of the system's language.
 */
class SwapConfirmDialogFragment(@JvmField val service: LauncherService) : Invokable {
    override fun invoke(argument: Any?): Any? {
        (argument as SharedPreferences.Editor).putString(LABELS_LOCALE_KEY, Locale.getDefault().toLanguageTag())
        return Unit
    }
}
