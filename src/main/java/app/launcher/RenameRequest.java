package app.launcher;

/** A request to rename one launcher item (its label) through the rename dialog. */
public final class RenameRequest {
    public final IconRequest item;

    public RenameRequest(IconRequest item) {
        this.item = item;
    }

    /**
     * Who waits for the new name (DialogHost.awaitRename's block, DetailsRenameHandler.rename): called with the
     * name entered and the item's default name; null where nobody waits.
     */
    public kotlin.jvm.functions.Function2<String, String, ?> onRename;

    public RenameRequest(IconRequest item, kotlin.jvm.functions.Function2<String, String, ?> onRename) {
        this(item);
        this.onRename = onRename;
    }

    /**
     * The request that the rename dialog (SettingsTask kind 11) is handed: a request as it is, or, from
     * LoadMessageContinuation's loadMessage, the DetailsRenameHandler that waits for the name.
     */
    public static RenameRequest of(Object request) {
        if (request instanceof DetailsRenameHandler) {
            return RenameMessageKt.renameRequest((DetailsRenameHandler) request);
        }
        return (RenameRequest) request;
    }
}
