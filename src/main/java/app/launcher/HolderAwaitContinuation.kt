package app.launcher

suspend fun holderAwaitContinuation(holder: ModelHost) {
    holder.awaitBlock.hasInstallPackages()
}
