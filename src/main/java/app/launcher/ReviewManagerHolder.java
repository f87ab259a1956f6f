/*
 * Singleton provider of the review client: its delegate is a ServiceWrapper around a LongValue
 * passed through Checks.guard, and get casts whatever that delegate returns to ReviewClient.
 */
package app.launcher;

public final class ReviewManagerHolder implements Provider2 {
    public static final ReviewManagerHolder INSTANCE = new ReviewManagerHolder();
    public final Provider2 delegate;

    public ReviewManagerHolder() {
        LongValue value = new LongValue();
        ServiceWrapper wrapper = new ServiceWrapper(value);
        this.delegate = Checks.guard(wrapper);
    }

    @Override
    public final ReviewClient get() {
        return (ReviewClient) this.delegate.get();
    }
}
