package app.launcher

/** Told by the widget host owner (Scope2) when the app widget host was reset and its widget ids are gone. */
interface WidgetHostCallbacks {
    /** Called after the widget host lost its state; listeners that need nothing more keep the default. */
    fun onHostReset() {
    }

    /** The widgets' apps changed ([oldItems] added, [newItems] removed, [unchangedItems] updated): the widget picker loads anew. */
    fun onItemsChanged(oldItems: Set<*>, newItems: Set<*>?, unchangedItems: Set<*>?) {
    }
}
