package app.launcher

import android.Manifest
import android.content.Context
import android.provider.ContactsContract
import android.util.LruCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** ContactSuggestionFetcher's name for a contact read from the device's contacts (ContactAction's ContactInfo). */
typealias ConversationMessage = ContactInfo

/**
 * One contact as the contact search lists it: its row id and lookup key (what opens it), its name ([contactKey],
 * the row's label; [query] the text its avatar colour comes from), and whether it is a work profile's contact
 * ([hasPhoto]: ContactIconLoader then reads no stored photo and puts the briefcase badge on the avatar).
 */
class ContactInfo(
    @JvmField val id: Long,
    @JvmField val lookupKey: String,
    @JvmField val contactKey: String,
    @JvmField val hasPhoto: Boolean,
) {
    @JvmField val query: String = contactKey
}

/**
 * The contacts the contact search reads (AppCacheStore's repository): the device's contacts provider, the
 * contacts whose name holds the query, by name.
 */
class Repository(@JvmField val context: Context) {
    fun loadContacts(query: String): List<ContactInfo> {
        val text = query.trim()
        if (text.isEmpty()) return emptyList()
        val escaped = text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME),
            "${ContactsContract.Contacts.DISPLAY_NAME} LIKE ? ESCAPE '\\'",
            arrayOf("%$escaped%"),
            "${ContactsContract.Contacts.DISPLAY_NAME} ASC",
        ) ?: return emptyList()
        val contacts = ArrayList<ContactInfo>()
        cursor.use {
            while (it.moveToNext()) {
                val lookupKey = it.getString(1) ?: continue
                contacts.add(ContactInfo(it.getLong(0), lookupKey, it.getString(2) ?: "", false))
            }
        }
        return contacts
    }
}

/** What the contact search asks before it reads the contacts (AppCacheStore's settings): the permission manager. */
class PreferenceRepository(@JvmField val permissions: PermissionManager)

/** The dispatchers the contact search works on (AppCacheStore's): the contacts are read on [io]. */
class Dispatcher(
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main,
)

/**
 * The contact source as ContactSuggestionFetcher reads it ([store], AppCacheStore): the permission manager
 * ([context]), the permission prompt's lazy row ([dispatchers]), the contacts ([contactLoader]), the rows made
 * so far by lookup key ([cache]) and the parts a contact row is made with ([requestTracker]).
 */
class SearchEnvironment(@JvmField val store: AppCacheStore) {
    val context: PermissionManager get() = store.settings.permissions
    val dispatchers: Lazy<*> get() = store.lazyStore
    val contactLoader: Repository get() = store.repository
    val cache: RowCache get() = RowCache(store.lruCache)
    val requestTracker: AppComponents get() = store.store

    /** The source's LruCache of contact rows, indexed as a map. */
    class RowCache(private val rows: LruCache<Any, Any>) {
        operator fun get(key: String): Any? = rows.get(key)
        operator fun set(key: String, row: Any) {
            rows.put(key, row)
        }
    }
}

/**
 * The contact search's row where the contacts permission is not granted (the code's own prompt): it says why the
 * permission is needed, and a tap asks for it (PermissionManager.requestPermission, on the source's scope).
 */
class ContactPermissionItem(@JvmField val store: AppCacheStore) : ActionItem(
    store.context.getString(dralalio.launcher.R.string.permission_usage_feature_contacts),
    store.context.getString(dralalio.launcher.R.string.permission_details_contacts),
    null,
    CONTACT_PERMISSION_ID,
    defaultStyle(""),
    true,
    store.context,
    store.config,
    null,
) {
    override fun onItemAction(container: ItemHolderParams?, holder: TileViewHolder?, view: android.view.View?) {
        store.scope.launch {
            store.settings.permissions.requestPermission(Manifest.permission.READ_CONTACTS)
        }
    }

    private companion object {
        const val CONTACT_PERMISSION_ID = 0x636f_6e74L
    }
}
