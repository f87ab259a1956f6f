package app.launcher

suspend inline fun ModelHost.runReporterCall() {
    reporter.logIconAssistantAutoApply()
}
