package app.launcher

suspend fun runExternalCheckReport(owner: ModelHost) { owner.reportSource.liveExternalCheckReport() }
