package app.launcher;

/**
 * What a subscriber to the purchase screen's results (ResultSubscriber) makes of its subscription: the
 * subscription that ends it, the text helpers that name what it brings ({@link ActivityLauncher2}) and the
 * screen's error reporting that hears what fails.
 */
public final class ResultMapper {
    public final Subscription subscription;
    public final ActivityLauncher2 formatter;
    public final LocaleService errorHandler;

    public ResultMapper(Subscription subscription, ActivityLauncher2 formatter, LocaleService errorHandler) {
        this.subscription = subscription;
        this.formatter = formatter;
        this.errorHandler = errorHandler;
    }
}
