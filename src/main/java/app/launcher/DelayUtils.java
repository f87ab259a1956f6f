package app.launcher;

/** Static helpers shared across the launcher. */
public final class DelayUtils {

    private DelayUtils() {
    }

    /** A one-line description of a purchase for logs: its order, when it was made and whether it is acknowledged. */
    public static String describe(PurchaseInfo purchase) {
        return "Purchase(orderId=" + purchase.getOrderId() + ", purchaseTime=" + purchase.getPurchaseTime()
                + ", acknowledged=" + purchase.isAcknowledged() + ")";
    }

    /** Suspends the caller for [millis] milliseconds (kotlinx.coroutines' delay). */
    public static Object delay(long millis, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
