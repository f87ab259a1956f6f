package app.launcher

/** Whether [owner]'s options take one pick only (SwitchLambda kind 0 resolves it lazily). */
fun resolveSingleSelect(owner: OptionStoreOwner): Boolean = owner.isSingleSelect
