package app.launcher;

import android.view.View;

/** Starts the purchase of the Pro upgrade from a button or a notice; {@code source} says where it was asked for. */
public interface PurchaseController {
    void onClick(View anchor, ResultStatus source);
}
