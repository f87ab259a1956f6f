package app.launcher

import android.content.Context
import app.launcher.IconSource2 as IconSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds a loader that loads the icon with the specified size off the main thread. */
internal fun CacheMarker.iconLoader(iconSize: Int): suspend (IconLoadScope, Context) -> IconSource = { _, _ ->
  withContext(Dispatchers.Default) { loadIcon(iconSize) }
}

/** Builds a loader that wraps the drawable for [desiredSize] into an icon source. */
internal fun iconLoader(desiredSize: Int): suspend (IconLoadScope, Context) -> IconSource = { _, context ->
  IconSource(context.loadCachedDrawable(desiredSize), 0.6666667f)
}
