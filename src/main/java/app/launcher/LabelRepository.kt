package app.launcher

import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds icon replacement suggestions for an item from several sources: the CustomIcon pick
 * history, folder keys, removed and similar app names, and phrase search. Each label that resolves
 * is appended to a set the caller owns, tagged with the set's size at that moment.
 */
class LabelRepository(
    val dataSource: AppProvider,
    val resolver: SimilarAppsRepository,
    val fetcher: LabelProvider,
    val context: Context,
    val database: Updater,
) : IconSuggestionSource {

    /**
     * Read once, when the object is built, and used by every method after that; a source that
     * dataSource returns later is not seen here.
     */
    val packageResolver = dataSource.getSource()

    /**
     * The order of the three steps matters: each label's position is the set size at the time it
     * is added, so folder-key results rank ahead of shared custom names, which rank ahead of
     * search hits.
     */
    override suspend fun syncFolders(results: LinkedHashSet<CustomIconReplacement>) {

        packageResolver.getFolderKey()?.let { addResolved(results, it, ignoreLimit = false) }

        queryCustomIconNames(results)

        // Only this step passes ignoreLimit = true into the search filter; the items it finds are
        // still added with ignoreLimit = false.
        searchItems(results, "folder", ignoreLimit = true)
    }

    override suspend fun resolveComponents(results: MutableSet<CustomIconReplacement>, request: IconRequest) {

        val lookupKey = request.key

        // Exact pack picks are looked up only when the source is an IconResolver; the smart cast
        // lets it be passed to loadComponentKeys.
        if (packageResolver is IconResolver) {
            // The query runs on the IO dispatcher because loadComponentKeys reads the database on
            // the calling thread.
            val exactKeys = withContext(Dispatchers.IO) {
                loadComponentKeys(packageResolver, lookupKey)
            }
            exactKeys.forEach { addResolved(results, it, ignoreLimit = false) }
        }

        val resolvedNames = withContext(Dispatchers.IO) {
            loadIconComponents(lookupKey)
        }
        if (resolvedNames.isEmpty()) return

        for (entry in resolvedNames) {
            val pkg = entry.packageName
            val cls = entry.className
            // A component with a class resolves through the source's icon key, and one with only a
            // package falls back to the package's label. For example, a row with package "p" and a
            // null class looks up dataSource.getLabel("p"). A null key adds nothing.
            val key = if (cls != null) packageResolver.getIconKey(ComponentName(pkg, cls)) else dataSource.getLabel(pkg)
            key?.let { addResolved(results, it, ignoreLimit = false) }
        }
    }

    override suspend fun resolveNames(results: MutableSet<CustomIconReplacement>, searchTerm: String) {

        resolver.getRemovedAppNames(searchTerm).forEach { name ->
            val key = packageResolver.categoryKey(name) ?: return@forEach
            addResolved(results, key, ignoreLimit = true)
        }
    }

    override suspend fun resolveAliases(results: MutableSet<CustomIconReplacement>, searchTerm: String) {

        // The search term is placed first, ahead of the similar names, so its own label gets the
        // lowest position among these additions. The capacity of size + 1 leaves room for it.
        resolver.getSimilarAppNames(searchTerm).let { items ->
            ArrayList<String>(items.size + 1).apply {
                add(searchTerm)
                addAll(items)
            }
        }.forEach { sourceName ->
            val key = dataSource.getLabel(sourceName) ?: return@forEach
            addResolved(results, key, ignoreLimit = true)
        }
    }

    suspend fun queryCustomIconNames(results: MutableSet<CustomIconReplacement>) {
        // The same profile id is bound to both launcher_ippn and source_ippn below, so only rows
        // where both columns equal it are counted.
        val userId = packageResolver.profileId

        // Icon resource names shared by more than one custom shortcut icon, most used first
        val sql = "\n" +
            "        SELECT C.icon_resource_name FROM CustomIcon C\n" +
            "        JOIN Shortcut S ON C.item_id = S.id\n" +
            "        WHERE S.type = 3\n" +
            "            AND C.item_type = 2\n" +
            "            AND C.launcher_ippn = (?)\n" +
            "            AND C.source_ippn = (?)\n" +
            "            AND C.icon_resource_name IS NOT NULL\n" +
            "        GROUP BY C.icon_resource_name\n" +
            "        HAVING COUNT(*) > 1\n" +
            "        ORDER BY COUNT(*) DESC\n" +
            "        "

        val statement = SqlQuery.create(2, sql).apply {
            bindString(1, userId)
            bindString(2, userId)
        }

        // The database is made open before the query is built against it.
        val activeDb = database.database.also { it.ensureOpen() }
        val cursor: Cursor = activeDb.query(statement, null)
        val resourceNames: ArrayList<String>
        // The cursor is closed and the statement released even if reading a row throws.
        try {
            resourceNames = ArrayList(cursor.count)
            while (cursor.moveToNext()) resourceNames.add(cursor.getString(0))
        } finally {
            cursor.close()
            statement.release()
        }

        if (resourceNames.isEmpty()) return

        resourceNames.forEach { addResolved(results, it, ignoreLimit = false) }
    }

    suspend fun searchItems(
        results: MutableSet<CustomIconReplacement>,
        term: CharSequence,
        ignoreLimit: Boolean,
    ) {
        // fetcher must also be a TextNormalizer, or this cast throws.
        val normalized = (fetcher as TextNormalizer).latinOf(term.toString())
        // Normalized terms shorter than three characters, such as "ab", return before any search
        // is made.
        if (normalized.length < 3) return

        val bucket = ArrayList<SuggestionItem>()
        dataSource.getDescriptor().getSuggestions()
            .search(PhraseSearchFilter(normalized, bucket, ignoreLimit))

        if (bucket.isEmpty()) return

        // Items are added in their natural sort order, so the first one sorted gets the lowest
        // position.
        bucket.sort()
        bucket.forEach { item ->
            addResolved(results, item.owner.label, ignoreLimit = false)
        }
    }

    suspend fun addResolved(
        results: MutableSet<CustomIconReplacement>,
        label: String,
        ignoreLimit: Boolean,
    ) {
        // The position is taken before the add. A set holding four entries gives position 4, even
        // if this label later fails to resolve.
        val position = CustomIconReplacement.StateFlags(ignoreLimit, results.size)
        // A label that does not resolve adds nothing.
        val resolved = dataSource.resolveValue(label) ?: return
        results.add(CustomIconReplacement(resolved as CustomIconReplacement.Source, position))
    }

    companion object

    /**
     * The icons of [pack] that were picked before for the item [key] (the CustomIcon history's resource
     * names from that pack), most often picked first. Runs its query on the calling thread.
     */
    fun loadComponentKeys(pack: IconResolver, key: Details): List<String> {
        // Grouping by resource name gives one row per icon, and ordering by its count puts the
        // most often picked icon first.
        val sql = "SELECT icon_resource_name FROM CustomIcon\n" +
            "WHERE item_type = (?) AND item_id = (?) AND source_ippn = (?) AND icon_resource_name IS NOT NULL\n" +
            "GROUP BY icon_resource_name ORDER BY COUNT(*) DESC"
        val statement = SqlQuery.create(3, sql).apply {
            bindLong(1, key.type.toLong())
            bindLong(2, key.id.toLong())
            bindString(3, pack.profileId)
        }
        val activeDb = database.database.also { it.ensureOpen() }
        val cursor: Cursor = activeDb.query(statement, null)
        try {
            val names = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) names.add(cursor.getString(0))
            return names
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The icon-pack components (package and, where one was picked, class) chosen before for the item [key], most
     * often chosen first: the CustomIcon history of this launcher's own picks that name a package.
     */
    fun loadIconComponents(key: Details): List<IconComponent> {
        // Only rows where the source equals the launcher and bit 1 of flags is clear are used.
        // Grouping is by package alone, so each package yields one row with one class name.
        val sql = "SELECT icon_package_name, icon_class_name FROM CustomIcon\n" +
            "WHERE item_type = (?) AND item_id = (?) AND source_ippn = launcher_ippn AND flags & 1 == 0\n" +
            "AND icon_package_name IS NOT NULL GROUP BY icon_package_name ORDER BY COUNT(*) DESC"
        val statement = SqlQuery.create(2, sql).apply {
            bindLong(1, key.type.toLong())
            bindLong(2, key.id.toLong())
        }
        val activeDb = database.database.also { it.ensureOpen() }
        val cursor: Cursor = activeDb.query(statement, null)
        try {
            val components = ArrayList<IconComponent>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL class column is kept as null, which sends resolveComponents to the
                // package-label fallback.
                components.add(IconComponent(cursor.getString(0), if (cursor.isNull(1)) null else cursor.getString(1)))
            }
            return components
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** An icon-pack component picked for an item: its package and, where one was picked, its class. */
    class IconComponent(val packageName: String, val className: String?)
}
