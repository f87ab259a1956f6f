/*
 * Forwards an icon request to the loader's helper, passing along its callbacks and dispatcher.
 */
package app.launcher

suspend fun loadPage(loader: DialogListLoader, request: IconRequest) {
    loader.helper.collectPopupItems(request, loader.callbacks, loader.dispatcher)
}
