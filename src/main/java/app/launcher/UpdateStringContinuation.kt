/*
 * Applies the source's text as an icon-pack change for the target, then clears the holder's
 * result.
 */
package app.launcher

suspend fun updateString(
    controller: IconPackController,
    target: IconPackTarget,
    source: TextHolder,
    request: ChangeRequest,
    holder: ResultHolder
) {
    // The cast throws if the text is not a String, so no change is applied.
    val text = source.text as String
    controller.applyIconPackChange(target, text, request.handler)
    holder.result = null
}
