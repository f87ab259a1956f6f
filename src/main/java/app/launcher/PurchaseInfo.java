package app.launcher;

/** A store purchase as the launcher's purchase code sees it. */
public interface PurchaseInfo {

    String getOrderId();

    String getPurchaseToken();

    long getPurchaseTime();

    /** A one-line description of the purchase for logs. */
    String getDescription();

    boolean isAcknowledged();

    /**
     * Whether the purchase failed for good where its verification failed (the failure card, PurchaseFailedView): the
     * store has it acknowledged, so it is paid and kept; an unacknowledged one is only not completed (the store
     * refunds it).
     */
    default boolean isFailed() {
        return isAcknowledged();
    }
}
