package app.launcher

/**
 * Runs [task], a launcher model task made not to start itself (start false: ShortcutUpdateTask for a rename), and
 * waits for it: its work in one transaction, then the item listeners told of what changed (FlowHolder.collectState).
 * Returns what its work returned.
 */
suspend fun execute(task: FlowHolder): Any? = task.collectState()
