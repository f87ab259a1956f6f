package app.launcher

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The dialog manager as the icon-pack services use it: dialogs are built by a lambda that fills in a
 * [DialogBuilder]; the manager shows the dialog, hands its result to the builder's onResult and, for
 * the awaiting calls, to the caller. DialogManagerImpl is the one that runs them.
 */
interface DialogManager : CoroutineScope {
    /** The manager is the scope of its own jobs (applyDialogStyle): they run in [dialogScope]. */
    override val coroutineContext: CoroutineContext
        get() = dialogScope().coroutineContext

    /** How the dialogs on screen are styled now: their title style and whether one is up (applyDialogStyle). */
    val model: DialogStyleModel

    /** Puts the dialog on top on screen again, so that it shows with the current [model]. */
    fun refresh()

    /** Shows [dialog] over the current screen and returns at once. */
    fun show(dialog: Any?)

    /** Shows [dialog] and suspends until it closes; returns its result (null when it closed without one). */
    suspend fun showAndAwait(dialog: Any?): Any?

    /** Closes [dialog] without a result. */
    fun dismiss(dialog: Any?)

    /** The context dialogs are built with. */
    fun dialogContext(): Context

    /** The scope in which shown dialogs wait for their results. */
    fun dialogScope(): CoroutineScope

    /** Shows a ready-made dialog object. */
    fun present(dialog: Any?) = show(dialog)

    /** Shows the dialog [build] fills in and returns it (to [dismiss] later); its onResult runs when it closes. */
    fun showDialog(build: DialogBuilder<Any?>.() -> Unit): DialogBuilder<Any?> {
        val dialog = DialogBuilder<Any?>(dialogContext()).apply(build)
        dialogScope().launch {
            val result = showAndAwait(dialog)
            dialog.onResult?.invoke(result)
        }
        return dialog
    }

    /** The same as [showDialog], for dialogs nobody closes from the code. */
    fun show(build: DialogBuilder<Any?>.() -> Unit) {
        showDialog(build)
    }

    /** Shows the dialog [build] fills in and suspends until it closes; returns its result. */
    suspend fun showAndAwait(build: DialogBuilder<Any?>.() -> Unit): Any? {
        val dialog = DialogBuilder<Any?>(dialogContext()).apply(build)
        val result = showAndAwait(dialog)
        dialog.onResult?.invoke(result)
        return result
    }

    /** Shows a selection dialog and suspends until it closes; returns what was picked (nothing when cancelled). */
    suspend fun awaitSelection(build: DialogBuilder<Any?>.() -> Unit): Collection<Any?> =
        when (val result = showAndAwait(build)) {
            is Collection<*> -> result
            null -> emptyList()
            else -> listOf(result)
        }

    /** Shows the dialog [build] fills in with [owner]'s dialog manager; returns how the user closed it. */
    suspend fun awaitResult(owner: DialogManager, build: DialogBuilder<Any?>.() -> Unit): DialogResult? =
        owner.showAndAwait(build) as? DialogResult
}
