package app.launcher;

/**
 * An options sheet opened for an item inside a pop-up folder: {@link #item} is the item, {@link #popUp}
 * the item whose pop-up it is (the sheet offers to edit that pop-up too, while it is shown).
 */
public final class ParentPopUpItem implements AppInfoProvider {
    public final IconRequest item;
    public final IconRequest popUp;

    public ParentPopUpItem(IconRequest item, IconRequest popUp) {
        this.item = item;
        this.popUp = popUp;
    }

    @Override
    public final IconRequest getItem() {
        return this.item;
    }
}
