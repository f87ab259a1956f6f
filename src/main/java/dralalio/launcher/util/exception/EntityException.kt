package dralalio.launcher.util.exception

/** An item that can't be stored as a launcher entity (an invalid serial number, intent or label). */
class EntityException(message: String?) : Exception(message)
