package app.launcher;

import android.content.Intent;

/**
 * An action that a link in a Pro card's message runs (ActionClickSpan), by kind. Kind 4: the failure card's (target a
 * PurchaseFailedView) "open the clock settings", for a purchase that failed on a wrong device time.
 */
public final class OfferAction implements Runnable {
    public final int kind;
    public final Object target;

    public OfferAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                PurchaseFailedView card = (PurchaseFailedView) this.target;
                ActivityStarter.start(card.context, new Intent(android.provider.Settings.ACTION_DATE_SETTINGS), card.view);
                return;
            }
            default:
                throw new IllegalArgumentException("No offer action of kind " + this.kind);
        }
    }
}
