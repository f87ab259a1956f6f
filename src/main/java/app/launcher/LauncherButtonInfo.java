package app.launcher;

/**
 * An options sheet opened for the launcher's own button (the Niagara button): it offers the button's
 * tap and swipe-up actions and its icon type; {@link #item} is the button's item.
 */
public final class LauncherButtonInfo implements AppInfoProvider {
    public final IconRequest item;

    public LauncherButtonInfo(IconRequest item) {
        this.item = item;
    }

    @Override
    public final IconRequest getItem() {
        return this.item;
    }
}
