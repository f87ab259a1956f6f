package app.launcher

/** The account server's client side (niagarald): what it reads of the account on the device. */
object Niagarald {
    object UserData {
        /** What the session file (niagarald_data) held when the user data was loaded (loadUserData). */
        sealed class Result {
            /** A session of this device: its token and the account its JWT names. */
            class Loaded(@JvmField val token: String, @JvmField val userData: LocationState) : Result()

            /** No session file: this device is not signed in. */
            object Missing : Result()

            /** A session file that is not this device's (another device's, restored from its backup, or no JWT). */
            object OtherDevice : Result()
        }
    }
}
