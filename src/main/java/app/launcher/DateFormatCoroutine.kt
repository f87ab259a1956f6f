/*
 * Loads a value from the holder and stores its default-locale date text there, or null if
 * formatting rejects it.
 */
package app.launcher

import java.text.DateFormat

suspend fun formatMemberSince(holder: MemberInfo) {
    // A null load returns early and leaves memberSinceText unchanged.
    val created = holder.loadLowestPrice() ?: return
    val memberSinceText =
            try {
                DateFormat.getDateInstance().format(created)
            } catch (ex: IllegalArgumentException) {
                logError(ex, "Cannot format $created")
                null
            }

    holder.memberSinceText = memberSinceText
}
