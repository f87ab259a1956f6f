package app.launcher;

/**
 * A single of BindingsModule (ServiceFactory4 case 14, its options CreatedAtStartOption) made with the drawer
 * host and the list screen's item source. No file in the build reads it or calls a member of it: it keeps
 * what the binding hands it.
 */
public final class ItemTransformer {
    public final DrawerHost drawerHost;
    public final ItemSource itemSource;

    public ItemTransformer(DrawerHost drawerHost, ItemSource itemSource) {
        this.drawerHost = drawerHost;
        this.itemSource = itemSource;
    }
}
