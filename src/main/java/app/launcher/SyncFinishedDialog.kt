package app.launcher

/** The notice dialog shown once a manual backend sync has finished. */
object SyncFinishedDialog {
    const val message: String = "Sync finished"

    override fun toString(): String = message
}
