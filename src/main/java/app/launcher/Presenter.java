package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The purchase screen as a subscriber to its results (ResultSubscriber) reports to it: the screen's error reporting
 * (its view model's), a refresh that works the screen's state out again and shows it, and the error a source ends
 * with, told the user as a purchase not completed.
 */
public final class Presenter {
    public final PurchaseProActivity screen;
    public final LocaleService errorHandler;

    public Presenter(PurchaseProActivity screen) {
        this.screen = screen;
        this.errorHandler = screen.getViewModel().getErrorHandler();
    }

    public final void refresh() {
        this.screen.refresh();
    }

    public final void showError(Throwable error) {
        ((LocaleServiceImpl) this.errorHandler).handleException(error, this.screen.getString(R.string.purchase_not_completed));
    }
}
