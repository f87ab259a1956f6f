/*
 * Holds a ProUpsell and a DrawerHost together; both references are fixed at construction.
 */
package app.launcher;

public final class HolderPair {

    public final ProUpsell first;

    public final DrawerHost second;

    public HolderPair(ProUpsell proUpsell, DrawerHost drawerHost) {
        this.first = proUpsell;
        this.second = drawerHost;
    }
}
