package app.launcher;

public final class DetailsItemHandler implements CacheService, ClickContext {
    public MessageController dialog;
    public final IconComponent context;

    public DetailsItemHandler(IconComponent messageView) {
        this.context = messageView;
    }

    public final void onSelected(AppInfoProvider callback, boolean shouldAdd) {
        if ((callback instanceof IconRequest) && ((IconRequest) callback).key.kind == 5) {
            return;
        }
        if (shouldAdd) {
            DialogUtils.logEvent(this.context, "details_dialog");
        }
        if (this.dialog != null) {
            MessageController model = this.dialog;
            CollectorState root = new CollectorState(callback, ((MessageStore) model.store).snapshot, ((MessageStore) model.store).callback, ((MessageStore) model.store).options, ((MessageStore) model.store).source);
            DialogUtils.showDialog((DialogHost) model.host, root);
        }
    }

    @Override
    public final void openDetails(IconRequest item) {
        onSelected(item, true);
    }
}
