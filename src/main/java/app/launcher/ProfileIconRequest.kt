package app.launcher

import android.os.UserHandle

/**
 * An icon request for an app of another user profile (a work profile): the icon-choice sheet keeps the
 * profile with the choice (IconChoice.profile), so that the icon is set for that profile's app only.
 */
abstract class ProfileIconRequest(
    owner: UserHandle2,
    key: Details,
    label: String,
    spec: IconSpec,
    options: ComparableKey2,
    rank: Int,
    creation: ComponentHost,
) : IconRequest(owner, key, label, spec, options, rank, creation) {

    /** The profile the app belongs to. */
    @JvmField
    val profile: Profile = Profile(owner.user)

    /** A user profile as icon choices store it. */
    class Profile(@JvmField val user: UserHandle) {
        /** The profile in the string form an icon choice stores (the user handle's own). */
        fun asString(): String = user.toString()
    }
}
