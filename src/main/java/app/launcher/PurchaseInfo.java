package app.launcher;

/** A store purchase as the launcher's purchase code sees it. */
public interface PurchaseInfo {

    String getOrderId();

    String getPurchaseToken();

    long getPurchaseTime();

    /** A one-line description of the purchase for logs. */
    String getDescription();

    boolean isAcknowledged();
}
