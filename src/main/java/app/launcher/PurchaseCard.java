package app.launcher;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/**
 * A card that stands for the user's Pro purchase (ClickActionListener kind 4): a tap on its view opens the dialog
 * about the purchase ({@link PurchaseDialog}'s: which Pro, the orders, manage, restore) in the card's scope.
 */
public final class PurchaseCard {
    public final View view;
    public final CoroutineScope scope;
    public final PurchaseDialog dialog;

    public PurchaseCard(View view, CoroutineScope scope, PurchaseDialog dialog) {
        this.view = view;
        this.scope = scope;
        this.dialog = dialog;
        view.setOnClickListener(new ClickActionListener(4, this));
    }
}
