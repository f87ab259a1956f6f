package app.launcher

import android.content.Intent

/**
 * A launcher item that opens an activity of an installed app ([target], the app's activity in its profile),
 * as AppActionHandler starts it: where it is not the app's main activity ([isMainActivity] false) the
 * handler starts [target] through LauncherApps, else it starts the item's own intent ([intentLazy], made
 * when first asked). [canRetry] tells whether a failed start may be tried again (then the handler only
 * says that the app is not available), else the item's view shows the error.
 */
abstract class LaunchRequest(
    owner: UserHandle2,
    key: Details,
    label: String,
    spec: IconSpec,
    options: ComparableKey2,
    rank: Int,
    creation: ComponentHost,
    activityKey: ComponentUser,
    detail: String,
) : AppIconRequest(owner, key, label, spec, options, rank, creation, activityKey, detail) {

    /** Whether the item launches through its own intent rather than the activity's component. */
    abstract val isMainActivity: Boolean

    /** The intent that starts the item, made the first time it is asked for. */
    abstract val intentLazy: Lazy<Intent>

    /** Whether a failed start may be tried again. */
    abstract fun canRetry(): Boolean
}
