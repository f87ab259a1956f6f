/*
 * Builds suspend callbacks: dialog-button actions that take a DialogHolder and View, and
 * preference writers that take a PreferenceScope and Context. ChangelogBlogLauncher gates an
 * intent launch behind an access check. The changelog factories open a blog link, log an event,
 * then notify the caller. The preference factories write either a transformed value or a copy of
 * the holder's current pair with one side replaced.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.view.View
import kotlin.coroutines.Continuation
import dralalio.launcher.util.exception.ActivityLaunchFailedException

/**
 * Implements the function type itself, so an instance can be passed wherever a button callback is
 * expected; invoke only delegates to launchChangelog.
 */
class ChangelogBlogLauncher internal constructor(
    private val source: EmailLinkSignInHandler,
    private val intent: Intent,
) : suspend (DialogHolder, View) -> Unit {
    suspend fun launchChangelog(dialog: DialogHolder, view: View) {
        // The launch runs only when the check returns false, and the check is given source.dialogs
        // rather than the dialog argument.
        if (!AccessChecks.checkNotificationAccess(source.dialogs, view)) {
            try {
                // Only ActivityLaunchFailedException is swallowed, so the call still completes
                // normally; any other exception propagates.
                CalendarLauncher.launchIntentOrThrow(dialog.activity, intent, view)
            } catch (e: ActivityLaunchFailedException) {
                // A failed launch is ignored.
            }
        }
    }

    /** The form a dialog button takes (DialogAction kind 6, the sent-mail dialog's open-mail button). */
    internal constructor(source: EmailLinkSignInHandler, intent: Intent, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(source, intent)

    override suspend fun invoke(dialog: DialogHolder, view: View) = launchChangelog(dialog, view)
}

/**
 * The view is ignored, and onOpened runs only if openLink and logEvent return without throwing.
 */
fun openChangelogPost(
    post: ChangelogPost,
    presenter: ChangelogPresenter,
    onOpened: ((ChangelogPost) -> Unit)?,
): suspend (DialogHolder, View) -> Unit = { dialog, _ ->
    UiUtils.openLink(dialog.activity, post.blogUrl)
    UiUtils.logEvent(presenter.analytics, "changelog_blogpost_opened")
    onOpened?.invoke(post)
}

/**
 * Logs the same event name as posts, so the two cannot be told apart in analytics.
 */
fun openChangelogRelease(
    release: ChangelogRelease,
    presenter: ChangelogPresenter,
    onOpened: ((ChangelogRelease) -> Unit)?,
): suspend (DialogHolder, View) -> Unit = { dialog, _ ->
    UiUtils.openLink(dialog.activity, release.blogUrl)
    UiUtils.logEvent(presenter.analytics, "changelog_blogpost_opened")
    onOpened?.invoke(release)
}

/**
 * transform runs when the callback is invoked, not when it is created.
 */
fun <T> savePreference(
    store: PreferenceStore,
    transform: (T) -> PreferenceValue,
    value: T,
): suspend (PreferenceScope, Context) -> Unit = { _, context ->
    store.write(context, transform(value))
}

/**
 * holder.value is read at run time; if it is not a PreferencePair, the cast throws. The copy keeps
 * the current secondary.
 */
fun savePrimaryOption(
    store: PreferenceStore,
    holder: PreferenceHolder,
    option: PrimaryOption,
): suspend (PreferenceScope, Context) -> Unit = { _, context ->
    store.write(context, (holder.value as PreferencePair).copy(primary = option))
}

fun saveSecondaryOption(
    store: PreferenceStore,
    holder: PreferenceHolder,
    option: SecondaryOption,
): suspend (PreferenceScope, Context) -> Unit = { _, context ->
    store.write(context, (holder.value as PreferencePair).copy(secondary = option))
}

/**
 * This has the same pattern with SettingPair: only primary changes and secondary is kept.
 */
fun savePrimaryChoice(
    store: PreferenceStore,
    holder: PreferenceHolder,
    choice: PrimaryChoice,
): suspend (PreferenceScope, Context) -> Unit = { _, context ->
    store.write(context, (holder.value as SettingPair).copy(primary = choice))
}

fun saveSecondaryChoice(
    store: PreferenceStore,
    holder: PreferenceHolder,
    choice: SecondaryChoice,
): suspend (PreferenceScope, Context) -> Unit = { _, context ->
    store.write(context, (holder.value as SettingPair).copy(secondary = choice))
}
