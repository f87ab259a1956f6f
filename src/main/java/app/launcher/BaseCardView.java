package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The purchase screen's card base (ErrorBannerView and the price row DetailRowHolder extend it): a card of the Pro
 * screen, made for the screen (the ViewContext: PurchaseProActivity, also the {@link #context} it inflates and opens
 * links from), its model (the CardModel: the view model PurchaseViewModel, or for the price row the offer state
 * OfferResult, also its {@link #rowModel}) and the shortcut service (the screen again), as SubscriptionRowBase is.
 * Its {@link #view} (layout purchase_card) holds the card's title, message and action ({@link #actionButton}) and
 * two price buttons ({@link #firstButton}, {@link #secondButton}); {@link #showError} puts the card in its error
 * state, {@link #bindDetails} in its price state, whose message and buttons the subclass fills in.
 */
public abstract class BaseCardView extends PurchaseHighlightOverlay {
    public final ViewContext viewContext;
    public final CardModel model;
    public final ShortcutService shortcutService;
    public final Context context;
    public final View view;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView actionView;
    /** The offer state whose plan the card prices (null for a card made for the view model). */
    public final OfferResult rowModel;
    /** The card's action, as the price row names it ({@link #actionView}). */
    public final TextView actionButton;
    public final TextView firstButton;
    public final TextView secondButton;

    public BaseCardView(ViewContext viewContext, CardModel model, ShortcutService shortcutService) {
        // The screen's bottom overlay (PurchaseHighlightOverlay): the card inflated into the screen's container, shown
        // sliding up once laid out, its height handed to the page
        super(viewContext, (OverlayScope) KoinContainer.get().rootScope.get(null, ClassKeys.of(OverlayScope.class), null), R.layout.purchase_card);
        this.viewContext = viewContext;
        this.model = model;
        this.shortcutService = shortcutService;
        this.rowModel = model instanceof OfferResult ? (OfferResult) model : null;
        this.context = (Context) viewContext;
        this.view = this.overlayView;
        this.titleView = (TextView) this.view.findViewById(R.id.purchase_card_title);
        this.messageView = (TextView) this.view.findViewById(R.id.purchase_card_message);
        this.actionView = (TextView) this.view.findViewById(R.id.purchase_card_action);
        this.actionButton = this.actionView;
        this.firstButton = (TextView) this.view.findViewById(R.id.purchase_card_first);
        this.secondButton = (TextView) this.view.findViewById(R.id.purchase_card_second);
    }

    /** Whether the card shows its details in full; a card is, unless its subclass collapses it. */
    public boolean isExpanded() {
        return true;
    }

    /** A compact card shows no title: a collapsed one. */
    public boolean isCompact() {
        return !isExpanded();
    }

    /** The card's error state: its title (unless compact), the message and the action hidden until the card fills them. */
    public void showError() {
        this.titleView.setVisibility(isCompact() ? View.GONE : View.VISIBLE);
        this.messageView.setVisibility(View.GONE);
        hideButtons();
        this.view.setVisibility(View.VISIBLE);
    }

    /** The card's price state: its title (unless compact), the message and the buttons hidden until the card fills them. */
    public void bindDetails() {
        this.titleView.setVisibility(isCompact() ? View.GONE : View.VISIBLE);
        this.messageView.setVisibility(View.GONE);
        hideButtons();
        this.view.setVisibility(View.VISIBLE);
    }

    private void hideButtons() {
        TextView[] buttons = {this.actionView, this.firstButton, this.secondButton};
        for (TextView button : buttons) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        }
    }

    /** The button a tap buys with: the price row's first price, while it shows; none on other cards. */
    @Override
    public TextView getOverlayText() {
        return this.rowModel != null && this.firstButton.getVisibility() == View.VISIBLE ? this.firstButton : null;
    }

    /** The card is in place: its buy button (where it has one) is raised by the highlight's spring. */
    @Override
    protected void onOverlayHeightKnown() {
        TextView button = getOverlayText();
        if (button != null) {
            applyHighlight(button);
        }
    }

    /** A price's text as its button shows it: the price of the offer a tap buys, as the seller writes it. */
    public CharSequence formatPrice(PriceEntry2 price) {
        return price.offer().getFormattedPrice();
    }
}
