package app.launcher

/**
 * A source of icon names for the icon search: adds the names it finds for folders, components,
 * search terms and aliases to the given result sets.
 */
interface SyncSource {

    /** Adds the names that fit folders. */
    suspend fun syncFolders(results: LinkedHashSet<StateFlags>)

    /** Adds the names that fit the component of [request]. */
    suspend fun resolveComponents(results: MutableSet<StateFlags>, request: IconRequest)

    /** Adds the names that contain [searchTerm]. */
    suspend fun resolveNames(results: MutableSet<StateFlags>, searchTerm: String)

    /** Adds the names whose aliases contain [searchTerm]. */
    suspend fun resolveAliases(results: MutableSet<StateFlags>, searchTerm: String)
}
