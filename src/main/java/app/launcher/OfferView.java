package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A card of the Pro screen that tells something and offers up to two actions (PurchaseFailedView, the failure card,
 * extends it): made for the screen (the ViewContext, also the {@link #context} and {@link #uiContext} it inflates and
 * reads its texts from) and the Pro state ({@link #component}). Its {@link #view} (layout purchase_card) holds the
 * title, the message and two buttons ({@link #primaryButton}, {@link #secondaryButton}); {@link #bindContent} fills them.
 * The constructor's other arguments are the Kotlin defaults' form: a title and message resource (0: none), an icon,
 * a tag and a click (null: none), whether the card is compact, and {@code defaults}, the bits of the arguments left out.
 */
public abstract class OfferView {
    public final ViewContext viewContext;
    public final LauncherComponent component;
    public final Context context;
    public final Context uiContext;
    public final View view;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView primaryButton;
    public final TextView secondaryButton;
    public final boolean compact;

    public OfferView(ViewContext viewContext, LauncherComponent component, int titleRes, int messageRes, Object icon,
                     Object tag, Object onClick, boolean compact, int defaults) {
        this.viewContext = viewContext;
        this.component = component;
        this.context = (Context) viewContext;
        this.uiContext = this.context;
        this.compact = (defaults & 128) == 0 && compact;
        this.view = LayoutInflater.from(this.context).inflate(R.layout.purchase_card, null, false);
        this.titleView = (TextView) this.view.findViewById(R.id.purchase_card_title);
        this.messageView = (TextView) this.view.findViewById(R.id.purchase_card_message);
        this.primaryButton = (TextView) this.view.findViewById(R.id.purchase_card_first);
        this.secondaryButton = (TextView) this.view.findViewById(R.id.purchase_card_second);
        if ((defaults & 4) == 0 && titleRes != 0) {
            this.titleView.setText(titleRes);
        }
        if ((defaults & 8) == 0 && messageRes != 0) {
            this.messageView.setText(messageRes);
            this.messageView.setVisibility(View.VISIBLE);
        }
        this.titleView.setVisibility(this.compact ? View.GONE : View.VISIBLE);
    }

    /** Fills the card's title, message and buttons. */
    public abstract void bindContent();
}
