package app.launcher;

import java.util.ArrayList;

/** Holds the {@link Subscription}s it has taken out, and cancels each as it is released. */
public class SubscriptionOwner {
    public final Subscriptions subscriptions = new Subscriptions();

    /** The live subscriptions of an owner. */
    public static final class Subscriptions {
        public final ArrayList<Subscription> active = new ArrayList<>();

        public final synchronized void add(Subscription subscription) {
            this.active.add(subscription);
        }

        /** Forgets {@code subscription} and cancels it, once. */
        public final void release(Subscription subscription) {
            boolean removed;
            synchronized (this) {
                removed = this.active.remove(subscription);
            }
            if (removed) {
                subscription.cancel();
            }
        }
    }
}
