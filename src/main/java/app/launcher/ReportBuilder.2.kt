/*
 * Builds a text report with one block per profile: its title, its id in parentheses, then the
 * diagnostics collected for that id, each block ending in a blank line. With no profiles the
 * returned builder is empty.
 */
package app.launcher

class ReportBuilder(
    private val source: ReportSource,
) {
    suspend fun runBuild(): StringBuilder {
        val output = StringBuilder()
        val items = (KoinContainer.get().registry.rootScope.resolve(null, ServiceKey.of(LazyValueBox::class.java), null) as DatabaseHolder).profiles()
        for (item in items) {
            val profile = item as ProfileEntry
            val name = profile.descriptor.id
            output.append(profile.title).append(" (").append(name).append("): ")
            // ProfileDiagnostics is resolved from the root scope again on each iteration.
            val builder: ProfileDiagnostics = KoinContainer.get().registry.rootScope.resolve(null, ServiceKey.of(ProfileDiagnostics::class.java), null) as ProfileDiagnostics
            val content = builder.collect(name)
            output.append(content).append("\n\n")
        }
        return output
    }
}
