package app.launcher;

/**
 * The component handler, filter mask and component store that DependencyFactory4 resolves together
 * (the first commit calls it ComponentBundle, a name that there means another bundle).
 */
public final class FilterBundle {
    public final ComponentHandler handler;
    public final FilterMask filterMask;
    public final ComponentStore store;

    public FilterBundle(ComponentHandler handler, FilterMask filterMask, ComponentStore store) {
        this.handler = handler;
        this.filterMask = filterMask;
        this.store = store;
    }
}
