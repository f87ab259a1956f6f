package app.launcher

/**
 * What the app-changes check at start (CheckAppsChangedTask) found, by the component keys ShortcutCallback.applyChanges
 * then dispatches: [upserted] the launchable activities new or changed since their App row was written, [deleted]
 * the rows to delete, [disabled] the rows whose activity is gone, [hidden] the rows to hide; [initialized] is false
 * where the rows of the flagged apps could not be judged (applyChanges checks again on the next start).
 */
class CheckAppsChangedResult(
    @JvmField val upserted: HashSet<ComponentUserKey>,
    @JvmField val deleted: HashSet<ComponentUserKey>,
    @JvmField val disabled: HashSet<ComponentUserKey>,
    @JvmField val hidden: HashSet<ComponentUserKey>,
    @JvmField val initialized: Boolean,
)

/** The app-changes check's note of what it found, in the launcher's debug log. */
object CheckAppsChangedResultLog {
    @JvmStatic
    fun log(message: String) {
        DebugLog.d(message)
    }
}
