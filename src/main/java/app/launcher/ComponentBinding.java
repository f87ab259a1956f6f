/*
 * Bundles a host, folder state and icon loader so that each list entry can be wrapped into an
 * ActivityIconTarget sharing those three.
 */
package app.launcher;

public final class ComponentBinding {
    public final ComponentHost host;
    public final BadgedIconLoader id;
    public final PopupFolderInfo state;

    /**
     * Takes state before the loader, unlike the field order.
     */
    public ComponentBinding(ComponentHost component, PopupFolderInfo state2, BadgedIconLoader id2) {
        this.host = component;
        this.id = id2;
        this.state = state2;
    }

    public final ActivityIconTarget createWrapper(ListEntry entry) {
        return new ActivityIconTarget(this.host, this.state, entry, this.id);
    }
}
