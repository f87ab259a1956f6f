package app.launcher

import android.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.math.abs

class ContactSuggestionFetcher(
    private val environment: SearchEnvironment,
    private val query: String
) {
    suspend fun fetch(collector: FlowCollector<List<SearchItem>>) {
        val permissions = environment.context as PermissionManager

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
