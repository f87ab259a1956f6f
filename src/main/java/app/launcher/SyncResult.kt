package app.launcher

/**
 * What an app sync ([AppSyncRepository.sync]) ends with: the icon assistant's replacements it applied (app to
 * its pack icon; empty unless the sync replaced icons) and how many icons the repository has reset so far.
 */
data class SyncResult(
    val assistants: Map<IconRequest, CustomIconReplacement>,
    val syncedCount: Int,
)
