/*
 * Passes the whole list straight to processItems.
 */
package app.launcher

suspend inline fun ItemProcessor.processAll(items: List<Any?>) {
    processItems(items)
}
