package app.launcher

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow that publishes values to its collectors, replaying the last [replay] of them to new
 * ones (kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)).
 */
class ActivityRouter(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
