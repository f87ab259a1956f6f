/*
 * Wraps an icon pack applier as a suspend loader that fetches one dots icon.
 */
package app.launcher

import android.content.Context

class DotsIconLoader(
    private val id: Int,
    private val applier: IconPackApplier
) : suspend (LoaderScope, Context) -> Any? {
    /**
     * The scope argument is ignored.
     */
    override suspend operator fun invoke(scope: LoaderScope, context: Context): Any? = applier.loadDotsIcon(id, context)
}
