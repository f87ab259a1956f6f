package app.launcher;

/**
 * The rows' click handling of a SheetHost's list sheet: an option is the one pick (the choice is made), a
 * toggle is checked or unchecked beside the others, a button runs its action with the page and ends the
 * choice, a notice does nothing. Once the presenter is dismissed, further clicks change nothing.
 */
public final class SheetChildDelegate implements ChildDelegate {
    public final ProfileCallback host;

    public SheetChildDelegate(ProfileCallback host) {
        this.host = host;
    }

    @Override
    public boolean onRowClicked(SettingsPage page, SettingsPage.Row row) {
        if (this.host.isDismissed()) {
            return false;
        }
        switch (row.kind) {
            case SettingsPage.Row.NOTICE:
                return false;
            case SettingsPage.Row.TOGGLE:
                page.setChecked(row.value, !page.selected.contains(row.value));
                return false;
            case SettingsPage.Row.BUTTON:
                if (row.action != null) {
                    row.action.invoke(page);
                }
                return true;
            default:
                page.setSelected(row.value);
                return true;
        }
    }
}
