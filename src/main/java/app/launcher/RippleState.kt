package app.launcher

/** A [TintSource] whose colors are known up front: awaitTint() returns them at once. */
class RippleState<T>(val tint: T) : TintSource<T> {
    override suspend fun awaitTint(): T = tint
}
