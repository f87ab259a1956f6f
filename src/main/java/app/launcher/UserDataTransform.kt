/*
 * Forwards each user data update unchanged to the store's handler.
 */
package app.launcher

class UserDataTransform(
    private val store: UserDataStore,
) {
    suspend operator fun invoke(update: UserDataUpdate) {
        store.handler.handle(update)
    }
}
