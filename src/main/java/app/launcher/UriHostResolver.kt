/*
 * Resolves a shortcut item from the URI, using the default host when the URI has none. It pins any
 * item found to the widget holder's feed, then notifies the dialog.
 */
package app.launcher

import android.net.Uri

class UriHostResolver(
    private val uri: Uri,
    private val defaultHost: String,
    private val container: DiagnosticsReporter,
    private val message: DialogHolder,
) {
    suspend operator fun invoke() {
        val host = uri.host ?: defaultHost
        val deep = ServiceLocator.shared.services.now(ShortcutItemResolver::class).getShortcutItem(host, uri)

        deep?.let {
            ServiceLocator.shared.services.now(AppWidgetsHolder::class)
                .pinnedFeed.add(it)
        }

        message.notifyUpdated()
    }
}
