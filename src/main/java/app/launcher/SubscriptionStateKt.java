/*
 * Static helpers over the SubscriptionState in a GeneratedMessageBase's _state field. They count
 * and add writers, fetch the state, and clear its pending flag, which is written only when it is
 * set.
 */
package app.launcher;

public final class SubscriptionStateKt {
    public static int size(SubscriptionState subscriptionState) {
        return subscriptionState.size();
    }

    public static void add(SubscriptionState subscriptionState, ProtoWriter writer) {
        subscriptionState.add(writer);
    }

    public static SubscriptionState getState(Object message) {
        return ((GeneratedMessageBase) message)._state;
    }

    public static void clearPending(Object message) {
        SubscriptionState state = ((GeneratedMessageBase) message)._state;
        if (state.isPending) {
            state.isPending = false;
        }
    }
}
