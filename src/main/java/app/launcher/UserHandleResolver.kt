/*
 * Keeps two-way lookup tables between this device's user profiles and their serial numbers. The
 * tables are rebuilt under the instance lock when a managed profile is added or removed, or when a
 * refresh is requested. The calling user is answered from cached fields without locking. Quiet
 * mode requests go to every other loaded profile on the IO dispatcher, and security failures are
 * rewrapped.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.UserHandle
import android.os.UserManager
import android.util.ArrayMap
import android.util.LongSparseArray
import dralalio.launcher.item_info.SetWorkProfileQuietModeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * Maps user profiles to their serial numbers and back, and switches the
 * quiet mode of the work profile.
 */
internal class UserHandleResolver(
	context: Context, repository: ActivityRepository,
) : BroadcastListener, ProfileQuery, LoggerService, ShortcutSettings {

	@JvmField val userManager =
		context.getSystemService(UserManager::class.java)!!
	private val packageManager = context.packageManager

	@JvmField val myUser = Process.myUserHandle()
	private val mySerial = userManager.getSerialNumberForUser(myUser)

	/** UserHandles keyed by their profile serial numbers. */
	private lateinit var profiles: LongSparseArray<UserHandle>

	/**
	 * Reverse of profiles; loadProfiles replaces both maps together so they stay consistent.
	 */
	private lateinit var serialByHandle: ArrayMap<UserHandle, Long>

	init {
		// The tables are built before registering, since broadcasts and lookups read them.
		loadProfiles()
		(repository as ProfileRegistry).dispatcher.add(this)
	}

	fun getUserHandle(serial: Long): UserHandle? {
		if (serial == mySerial) return myUser
		synchronized(this) {
			return profiles.get(serial, null)
		}
	}

	suspend fun setQuietModeEnabled(enabled: Boolean?) {
		if (!BuildFlags.supportsQuietMode) {
			throw SetWorkProfileQuietModeException(
				2,
				"Android version below Android 9",
				null
			)
		}
		try {
			withContext(Dispatchers.IO) {
				// Every loaded profile other than the calling user gets the request.
				for ((handle, _) in serialByHandle) {
					if (handle == myUser) continue
					runInterruptible {
						userManager.requestQuietModeEnabled(enabled!!, handle)
					}
				}
			}
		} catch (e: SecurityException) {
			// Rethrown with code 1, while code 2 above marks an unsupported Android version.
			throw SetWorkProfileQuietModeException(1, null, e)
		}
	}

	val profileObserver: QuietModeState
		get() {
			synchronized(this) {
				// Constructed under the same lock that guards the tables.
				return QuietModeState(this)
			}
		}

	override fun onReceive(intent: Intent?, action: String?) {
		if (action != Intent.ACTION_MANAGED_PROFILE_ADDED &&
			action != Intent.ACTION_MANAGED_PROFILE_REMOVED
		) {
			// Other actions leave the tables untouched.
			return
		}
		loadProfiles()
	}

	/** Re-reads the user profiles so that [key]'s user is known; its serial number (-1: not a profile of this device). */
	override fun refresh(key: UserHandle2): Any {
		loadProfiles()
		return getSerialNumber(key.user)
	}

	fun getSerialNumber(user: UserHandle?): Long {
		if (user == myUser) return mySerial
		// Unknown or null users map to -1.
		if (user == null) return -1L
		synchronized(this) { return serialByHandle[user] ?: -1L }
	}

	override fun getProfileUsers(): ArrayList<UserHandle> {
		synchronized(this) { return ArrayList(serialByHandle.keys) }
	}

	fun loadProfiles() {
		synchronized(this) {
			profiles = LongSparseArray()
			serialByHandle = ArrayMap()
			// If no profile list comes back, both tables stay empty.
			val ownUserProfiles = userManager.userProfiles ?: return
			for (user in ownUserProfiles) {
				val serial = userManager.getSerialNumberForUser(user)
				profiles.put(serial, user)
				serialByHandle.put(user, serial)
			}
		}
	}

	/** The serial number of this launcher's own user. */
	@JvmField val mySerialNumber: Long = mySerial
}
