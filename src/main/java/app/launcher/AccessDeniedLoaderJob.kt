/*
 * Looks up a Marker4 through DialogUtils for this activity and calls maybeNotify(7) on it as an
 * EmailLinkSignInHandler.
 */
package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity

class AccessDeniedLoaderJob(private val activity: AccessDeniedActivity) {

    suspend operator fun invoke() {
        val handler = DialogUtils.of(activity).get(
            null,
            Marker4::class,
            null,
        ) as Marker4;
        (handler as EmailLinkSignInHandler).maybeNotify(7)
    }
}
