/*
 * Forwards straight to the diagnostics call logging icon assistant auto-apply.
 */
package app.launcher

suspend inline fun ModelHost.runReporterCall() {
    diagnostics.logIconAssistantAutoApply()
}
