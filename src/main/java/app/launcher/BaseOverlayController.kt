package app.launcher

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The home overlay's controller, which SyncScope.setOverlayVisible drives: it holds the feed repository the
 * overlay shows, the onboarding controller, the overlay's animations and [deferred], which completes once the
 * command loop ([launch]) runs; show/hide commands ([enqueue]) are played one at a time, in order.
 */
abstract class BaseOverlayController(params: OverlayParams, @JvmField val scope: CoroutineScope) {
    @JvmField val feedRepository: Any? = params.feedRepository
    @JvmField val onboardingController: Any? = params.onboardingController
    @JvmField val overlayAnimations: OverlayAnimations = params.overlayAnimations
    @JvmField val deferred: CompletableDeferred<Unit> = CompletableDeferred()
    /** Whether the last command played showed the overlay. */
    @JvmField var visible: Boolean = false
    private val commands = Channel<OverlayCommand>(Channel.UNLIMITED)

    /** Queues a show or hide command for the command loop. */
    fun enqueue(command: OverlayCommand) {
        commands.trySend(command)
    }

    /** Starts the command loop in [scope] with [context]: each command sets [visible] and runs its animation. */
    protected fun launch(scope: CoroutineScope, context: CoroutineContext): Job = scope.launch(context) {
        deferred.complete(Unit)
        for (command in commands) {
            visible = command.show
            (command.animation() as? Runnable)?.run()
        }
    }
}
