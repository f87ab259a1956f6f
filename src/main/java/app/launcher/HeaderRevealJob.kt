package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reveals the header of the Niagara Pro font dialog (WallpaperActionFunction kind 14, launched in the
 * [dialog]'s scope): the header, set in the font's typeface and hidden, fades in and slides up by the
 * [spec]'s offset, with its delay, duration and interpolator. The font [importer] is the one the dialog
 * was opened with.
 */
class HeaderRevealJob(
    private val dialog: DialogHolder,
    private val header: View,
    private val spec: HeaderAnimationSpec,
    private val importer: FontImporter?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(dialog: DialogHolder, header: View, spec: HeaderAnimationSpec, importer: FontImporter?, completion: Continuation<*>?) :
        this(dialog, header, spec, importer)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        header.translationY = spec.offsetDp * header.resources.displayMetrics.density
        header.animate().alpha(1f).translationY(0f)
            .setStartDelay(spec.startDelay)
            .setDuration(spec.duration)
            .setInterpolator(spec.interpolator)
        return Unit
    }
}
