package app.launcher;

import android.view.View;

/**
 * The Pro purchase screen's card views that its card reveal switches (TargetAnimatorListener's last kind):
 * the gradient over the card, shown as the reveal starts, and the secondary background, hidden then.
 */
public final class PurchaseView {
    public final View cardGradientView;
    public final View secondaryBackgroundView;

    public PurchaseView(View cardGradientView, View secondaryBackgroundView) {
        this.cardGradientView = cardGradientView;
        this.secondaryBackgroundView = secondaryBackgroundView;
    }
}
