package app.launcher

/**
 * One cached similar app of an app (a row of the SimilarApp table): the [name] at [similarAppIndex] in
 * the list the server gave for [originalAppPackageName], fetched at [cachedAt]. Flag 1 marks the
 * placeholder row of an empty answer, flag 2 an entry of the removed list.
 */
data class SimilarAppEntity(
    @JvmField val similarAppIndex: Int,
    @JvmField val flags: Int,
    @JvmField val cachedAt: Long,
    @JvmField val originalAppPackageName: String,
    @JvmField val name: String,
)
