package app.launcher;

import dralalio.launcher.R;

/**
 * The divider of the custom-icon list (a custom_icon_dialog_divider tile): it stands after the entries of
 * a lower priority than its own and before the others.
 */
public final class CustomIconDivider extends OrderedTask implements CustomIconItem {
    public CustomIconDivider(int priority) {
        super(priority);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.custom_icon_dialog_divider;
    }

    @Override
    public final boolean matchesItem(Object item) {
        return item instanceof CustomIconDivider && ((CustomIconDivider) item).priority == this.priority;
    }

    @Override
    public final boolean matchesSort(Object item) {
        return matchesItem(item);
    }
}
