/*
 * Turns a search query into one emitted list of contact suggestions. When the feature flag or the
 * contacts permission is off, it emits only a permission prompt item and stops. Otherwise contacts
 * load on the IO dispatcher, and each becomes a ContactAction that is reused from the
 * environment's cache by lookup key.
 */
package app.launcher

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.math.abs

class ContactSuggestionFetcher(
    private val environment: SearchEnvironment,
    private val query: String
) : suspend (FlowCollector<List<Any?>>) -> Unit {
    /** As the contact source (AppCacheStore.createFlow) makes it: over the source, for a query. */
    constructor(store: AppCacheStore, query: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(SearchEnvironment(store), query)

    /** Collecting the source's SearchSuggestions runs [fetch]. */
    override suspend fun invoke(collector: FlowCollector<List<Any?>>) = fetch(collector)

    suspend fun fetch(collector: FlowCollector<List<Any?>>) {
        val permissions = environment.context as PermissionManager

        // Both conditions must hold, and the early return skips any contact loading.
        if (!(PermissionFlags.isEnabled &&
                    permissions.isGranted(Manifest.permission.READ_CONTACTS))
        ) {
            collector.emit(listOf(environment.dispatchers.value as ContactPermissionItem))
            return
        }

        val suggestions = ItemList()

        val contactLoader = environment.contactLoader
        val contacts: Iterable<ConversationMessage> =
            withContext(Dispatchers.IO) {
                contactLoader.loadContacts(query)
            }

        contacts.forEach { contact ->
            val key = contact.lookupKey
            // A cached item wins. Otherwise a new action gets a bucket from the query hash modulo
            // 5 (a hash of -7 gives 2) and is stored under the key.
            val item = environment.cache[key] ?: run {
                val components = environment.requestTracker
                ContactAction(
                    contact,
                    abs(contact.query.hashCode()) % 5,
                    components.cache,
                    components.context,
                    components.store,
                    components.scheduler
                ).also { environment.cache[key] = it }
            }

            suggestions.add(item)
        }

        collector.emit(suggestions.toList())
    }
}
