@file:JvmName("SectionShortcuts")

package app.launcher

import kotlinx.coroutines.runBlocking

/**
 * The shortcuts of [app] that a selection section lists under it (the music apps section shows up to five
 * under each app), as the item repository ([repository], ItemRepositoryImpl) collects them: its
 * config-activity shortcuts, unless the app's row turns them off, then its own shortcuts. [withConfig] and
 * [defaults] are the first commit's call form (true, 2) and change nothing. The section's list is built on
 * a background thread, so this waits for the repository there.
 */
fun loadItems(repository: AnalyticsService, app: ItemRecord, withConfig: Boolean, defaults: Int): List<IconRequest> =
    runBlocking { (repository as ItemRepositoryImpl).collectShortcutActions(app).toList() }
