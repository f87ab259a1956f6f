package app.launcher

import kotlinx.coroutines.flow.SharedFlow

/** The read-only side of a shared flow (what asSharedFlow() gives): its collectors can't emit. */
class FontUpdater(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
