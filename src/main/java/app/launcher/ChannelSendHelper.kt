package app.launcher

import android.view.ViewGroup
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

abstract class ChannelSendHelper {
    companion object {
        @JvmField
        val HEX_DIGITS: CharArray = "0123456789abcdef".toCharArray()

        /** Two lower-case hex digits per byte. */
        @JvmStatic
        fun toHex(bytes: ByteArray): String {
            val chars = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                val value = bytes[i].toInt() and 0xFF
                chars[i * 2] = HEX_DIGITS[value ushr 4]
                chars[i * 2 + 1] = HEX_DIGITS[value and 0x0F]
            }
            return String(chars)
        }

        /** Holds back (true) or lets through (false) the layout passes of a group while its views move. */
        @JvmStatic
        fun applyVisibility(viewGroup: ViewGroup, suppress: Boolean) {
            viewGroup.suppressLayout(suppress)
        }

        /**
         * Runs a DAO's write [task] in a transaction of [database] on Room's transaction executor (Room's
         * CoroutinesRoom.execute) and suspends until it is done; an SQL error is thrown to the caller.
         */
        @JvmStatic
        suspend fun send(database: RoomDatabase, task: Callable<*>): Any? =
            CoroutinesRoom.execute(database, true, task)
    }
}
