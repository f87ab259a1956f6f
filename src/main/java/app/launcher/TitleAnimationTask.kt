package app.launcher

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a dialog content's animation once its layout is inflated (OnboardingController kind 9): the
 * captured [block] is a suspend lambda given the inflated [view] and the [dialog] that shows it, run in
 * the dialog's scope so that it stops when the dialog closes.
 */
class TitleAnimationTask(
    private val view: View,
    private val block: Function3<View, DialogHolder, Continuation<Unit>, Any?>,
    private val dialog: DialogHolder,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(view: View, block: Function3<View, DialogHolder, Continuation<Unit>, Any?>, dialog: DialogHolder, completion: Continuation<*>?) :
        this(view, block, dialog)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        block.invoke(view, dialog, completion as Continuation<Unit>)
}
