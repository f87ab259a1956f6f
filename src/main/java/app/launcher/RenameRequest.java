package app.launcher;

/** A request to rename one launcher item (its label) through the rename dialog. */
public final class RenameRequest {
    public final IconRequest item;

    public RenameRequest(IconRequest item) {
        this.item = item;
    }
}
