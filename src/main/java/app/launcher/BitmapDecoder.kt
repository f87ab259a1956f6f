package app.launcher

/**
 * Decodes a bitmap from its input, suspending while it reads; [SuspendResultHolderAlt] keeps its state
 * meanwhile. Each decoder says where it reads from.
 */
interface BitmapDecoder {
    suspend fun decode(input: Any?): Any?
}
