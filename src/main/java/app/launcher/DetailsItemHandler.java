package app.launcher;

public final class DetailsItemHandler implements CacheService {
    public MessageController dialog;
    public final IconComponent context;

    public DetailsItemHandler(IconComponent messageView) {
        this.context = messageView;
    }

    public final void onSelected(DialogEntry callback, boolean shouldAdd) {
        if ((callback instanceof IconRequest) && ((IconRequest) callback).key.kind == 5) {
            return;
        }
        if (shouldAdd) {
            DialogUtils.logEvent(this.context, "details_dialog");
        }
        if (this.dialog != null) {
            MessageController model = this.dialog;
            boolean tag = false;
            FeedCollector root = new FeedCollector(callback, ((MessageStore) model.store).snapshot, ((MessageStore) model.store).callback, ((MessageStore) model.store).options, ((MessageStore) model.store).source);
            if (root.snapshot instanceof SectionItem) {
                if (((SectionItem) root.snapshot).title != null) {
                    tag = true;
                }
            }
            if (!tag) {
                DialogUtils.showDialog((DialogHost) model.host, root);
            }
        }
    }

    @Override
    public final void openDetails(IconRequest item) {
        onSelected((DialogEntry) (Object) item, true);
    }
}
