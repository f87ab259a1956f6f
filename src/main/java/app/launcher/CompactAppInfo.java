package app.launcher;

/**
 * An options sheet opened for an item of a compact list (search results and the like), where the item
 * has no pop-up of its own to edit.
 */
public final class CompactAppInfo implements AppInfoProvider {
    public final IconRequest item;

    public CompactAppInfo(IconRequest item) {
        this.item = item;
    }

    @Override
    public final IconRequest getItem() {
        return this.item;
    }
}
