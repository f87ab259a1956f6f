/*
 * Stores an incoming subscription in the shared ResultHolder and builds the holder's result mapper
 * from it. It then asks the presenter to refresh; errors go to the presenter's showError.
 */
package app.launcher;

public final class ResultSubscriber extends MatchFinder {
    public final ResultHolder holder;

    public ResultSubscriber(ResultHolder host) {
        this.holder = host;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.holder.subscription = subscription;
        // Reads back the subscription stored just above, so that assignment must come first;
        // refresh runs only after the mapper exists.
        this.holder.result = new ResultMapper(this.holder.subscription, new ActivityLauncher2(), ((Presenter) this.holder.presenter).errorHandler);
        ((Presenter) this.holder.presenter).refresh();
    }

    @Override
    public final void onError(Throwable throwable) {
        ((Presenter) this.holder.presenter).showError(throwable);
    }
}
