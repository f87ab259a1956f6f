package app.launcher;

import android.text.style.ClickableSpan;
import android.view.View;

/** A link in a Pro card's message (PurchaseFailedView's clock settings): a tap runs its {@link #action}. */
public final class ActionClickSpan extends ClickableSpan {
    public final OfferAction action;

    public ActionClickSpan(OfferAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        this.action.run();
    }
}
