package app.launcher

/** The signed-in member's account: when it was created, and that date as shown to the user. */
interface MemberInfo {
    /** The account's creation date, or null when it isn't known. */
    suspend fun loadLowestPrice(): Any?

    var memberSinceText: String?
}
