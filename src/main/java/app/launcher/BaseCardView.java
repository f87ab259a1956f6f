package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The purchase screen's card base (ErrorBannerView extends it): a card of the Pro screen, made for the screen (the
 * ViewContext: PurchaseProActivity, also the {@link #context} it inflates and opens links from), its view model (the
 * CardModel: PurchaseViewModel) and the shortcut service (the screen again), as SubscriptionRowBase is. Its
 * {@link #view} (layout purchase_card) holds the card's title, message and action; {@link #showError} puts the card
 * in its error state, whose message and action the subclass fills in.
 */
public abstract class BaseCardView {
    public final ViewContext viewContext;
    public final CardModel model;
    public final ShortcutService shortcutService;
    public final Context context;
    public final View view;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView actionView;

    public BaseCardView(ViewContext viewContext, CardModel model, ShortcutService shortcutService) {
        this.viewContext = viewContext;
        this.model = model;
        this.shortcutService = shortcutService;
        this.context = (Context) viewContext;
        this.view = LayoutInflater.from(this.context).inflate(R.layout.purchase_card, null, false);
        this.titleView = (TextView) this.view.findViewById(R.id.purchase_card_title);
        this.messageView = (TextView) this.view.findViewById(R.id.purchase_card_message);
        this.actionView = (TextView) this.view.findViewById(R.id.purchase_card_action);
    }

    /** A compact card shows no title. */
    public abstract boolean isCompact();

    /** The card's error state: its title (unless compact), the message and the action hidden until the card fills them. */
    public void showError() {
        this.titleView.setVisibility(isCompact() ? View.GONE : View.VISIBLE);
        this.messageView.setVisibility(View.GONE);
        this.actionView.setVisibility(View.GONE);
        this.actionView.setOnClickListener(null);
        this.view.setVisibility(View.VISIBLE);
    }
}
