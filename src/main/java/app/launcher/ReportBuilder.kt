package app.launcher

/**
 * Builds a text report listing each item with its package name and the
 * similar-app names looked up for that package.
 */
class ReportBuilder(private val source: DiagnosticsReporter) {

    suspend operator fun invoke(): StringBuilder {
        val sb = StringBuilder()
        val workspace = KoinContainer.get().koin.get<LazyValueBox>() as DatabaseHolder
        for (item in workspace.workspaceList) {
            item as AppIconRequest
            val packageName = item.activityKey.component.packageName
            sb.append(item.label).append(" ($packageName): ")
            sb .append(
                KoinContainer.get().koin.get<SimilarAppsRepository>().getSimilarAppNames(packageName),
            ).append("\n\n")
        }
        return sb
    }
}
