/*
 * Loads an icon item off the main thread on the IO dispatcher, then resumes to hand it to
 * IconRequest.dispatcher.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bindIcon(owner: MarkerTwo, view: View, hostCallback: TileViewHolder, host: IconBinder) {
    val item = withContext(Dispatchers.IO) { IconLoadAction(host) }
    if (item != null) {
        IconRequest.dispatcher(item, owner, view, host, 8)
    } else {
        // A null load result binds the fallback icon using the same host, owner, callback and
        // view.
        IconBinder.bindFallback(host, owner, hostCallback, view)
    }
}
