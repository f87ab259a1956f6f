package app.launcher

/**
 * A source of icon suggestions for the icon search: adds the pack's icons it finds for folders, components,
 * search terms and aliases to the given result sets, each with its rank in the set.
 */
interface IconSuggestionSource {

    /** Adds the names that fit folders. */
    suspend fun syncFolders(results: LinkedHashSet<CustomIconReplacement>)

    /** Adds the names that fit the component of [request]. */
    suspend fun resolveComponents(results: MutableSet<CustomIconReplacement>, request: IconRequest)

    /** Adds the names that contain [searchTerm]. */
    suspend fun resolveNames(results: MutableSet<CustomIconReplacement>, searchTerm: String)

    /** Adds the names whose aliases contain [searchTerm]. */
    suspend fun resolveAliases(results: MutableSet<CustomIconReplacement>, searchTerm: String)
}
