package app.launcher;

/** A request to rename one launcher item (its label) through the rename dialog. */
public final class RenameRequest {
    public final LauncherItem item;

    public RenameRequest(LauncherItem item) {
        this.item = item;
    }
}
