package app.launcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The scope a purchase screen's presenter starts from: the screen's lifecycle scope (ContainerPresenter). */
fun dependenciesOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/**
 * A scope of its own for a presenter's work, a child of [parent]: it ends with the screen, and cancelling it
 * (when the presenter is taken off) ends that presenter's work only.
 */
fun purchaseManagerOf(parent: CoroutineScope): CoroutineScope =
    CoroutineScope(parent.coroutineContext + SupervisorJob(parent.coroutineContext[Job]))
