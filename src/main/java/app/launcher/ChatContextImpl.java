package app.launcher;

import android.view.View;

/** The purchase (Pro) screen as the prompt cards' buttons open it (ChatController's context, ClickHandler2 0). */
public final class ChatContextImpl {
    public final PurchaseProPresenter presenter;

    public ChatContextImpl(PurchaseProPresenter presenter) {
        this.presenter = presenter;
    }

    /** Opens the purchase screen from {@code anchor}; {@code source} tells where it was asked for. */
    public final void handleClick(View anchor, ResultStatus source) {
        this.presenter.present(anchor, source);
    }
}
