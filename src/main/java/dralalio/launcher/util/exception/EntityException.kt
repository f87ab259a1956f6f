package dralalio.launcher.util.exception

/** An item that can't be stored as a launcher entity (an invalid serial number, intent or label); unchecked, as the Java callers of ShortcutFactory (decompiled Kotlin) declare no exceptions. */
class EntityException(message: String?) : RuntimeException(message)
