package app.launcher

class DelayedActionContinuation(val target: ActionRunnerTarget) {
    public suspend operator fun invoke() {
        DelayUtils.delay(300L)
        ActionRunnerTarget.run(target)
    }
}
