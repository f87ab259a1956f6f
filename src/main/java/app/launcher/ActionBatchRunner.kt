package app.launcher

suspend fun runActionBatch(runner: YoYoActionRunner, actions: List<YoYoAction>, context: Map<*, *>, caller: ActionCaller): Any? {
    return runner.loadStickers(caller.callback as YoYoActionCallback, actions, context)
}
