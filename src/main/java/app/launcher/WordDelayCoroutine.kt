package app.launcher

/**
 * Hands the holder's spec to the given item handler.
 */
internal suspend fun speakScript(context: ItemHolderParams, scriptHolder: ScriptHolder) {
    val spec = scriptHolder.spec
    context.handleItem(spec)
}
