package app.launcher;

/**
 * The details dialog's controller, a single of BindingsModule (ComponentFactory case 27) that AppInitializer makes
 * when the launcher starts: it keeps the dialog's store, the dialog host the dialog opens in ({@link #host})
 * and the screen whose item clicks open it: that handler (DetailsItemHandler) opens its dialogs through this
 * controller, which attaches itself to it when made.
 */
public final class MessageController {
    public final MessageStore store;
    public final DialogHost host;
    public final ClickContext clickContext;

    public MessageController(MessageStore store, DialogHost host, ClickContext clickContext) {
        this.store = store;
        this.host = host;
        this.clickContext = clickContext;
        if (clickContext instanceof DetailsItemHandler) {
            ((DetailsItemHandler) clickContext).dialog = this;
        }
    }
}
