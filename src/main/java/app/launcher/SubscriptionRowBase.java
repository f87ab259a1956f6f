package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase screen's subscription row base (SubscriptionRowItem extends it; SettingsTask's default case
 * launches its refresh step in {@link #scope}): the card the screen shows while Pro is owned through a subscription
 * (the view model's ActiveResult), made for the purchase screen, its view model and the shortcut service. Its jobs
 * run in the purchase screen's lifecycle scope. Its {@link #marker} is the sign-in flow the view model brings
 * (billingMarker, the sign-in handler): the row's restore by e-mail (FlowCollectCoroutine2's LoaderManager) asks it
 * to send the restore mail. Its {@link #hashSigner} hears where the screen was opened from (SuggestionRefreshLambda).
 * <p>
 * Its {@link #view} (layout purchase_subscription_card) holds the card's title and description, the cancel button
 * ({@link #isCancelVisible}: the store's subscription page), the discount note ({@link #isDiscountVisible}) and, for
 * the row that extends it to fill, the cancelled note, the resubscribe button and two price buttons.
 */
public abstract class SubscriptionRowBase implements SecsRequiredMarker {
    public final PurchaseHost host;
    public final PurchaseViewModel viewModel;
    public final ShortcutService shortcutService;
    public final CoroutineScope scope;
    public final Object marker;
    /** The view model as a source of the offered plan (ManagedProfileBannerItem reads its plan from it). */
    public final PriceSpec planSource;
    /** The Pro state the row reads: the remote config and whether the licence is a subscription. */
    public final LauncherComponent component;
    /** Whether the cancel button shows: while the licence is a subscription. */
    public boolean cancelVisible;
    public final Context context;
    public final View view;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView cancelButton;
    public final TextView discountNote;
    public final TextView cancelledText;
    public final TextView resubscribeButton;
    public final TextView discountText;
    public final TextView yearlyDiscountText;
    private final PurchaseSourceLogger sourceLogger;

    public SubscriptionRowBase(PurchaseHost host, PurchaseViewModel viewModel, ShortcutService shortcutService) {
        this.host = host;
        this.viewModel = viewModel;
        this.shortcutService = shortcutService;
        this.scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) host);
        this.marker = viewModel.billingMarker;
        this.planSource = viewModel;
        this.component = new LauncherComponent(viewModel.getFlags().remoteConfig, viewModel.getRequest());
        this.cancelVisible = this.component.isSubscribed();
        this.context = (Context) host;
        this.sourceLogger = new PurchaseSourceLogger((AnalyticsTracker) KoinContainer.get().rootScope.get(null, ClassKeys.of(AnalyticsTracker.class), null));
        this.view = LayoutInflater.from(this.context).inflate(R.layout.purchase_subscription_card, null, false);
        this.titleView = (TextView) this.view.findViewById(R.id.purchase_sub_title);
        this.descriptionView = (TextView) this.view.findViewById(R.id.purchase_sub_description);
        this.cancelButton = (TextView) this.view.findViewById(R.id.purchase_sub_cancel);
        this.discountNote = (TextView) this.view.findViewById(R.id.purchase_sub_discount_note);
        this.cancelledText = (TextView) this.view.findViewById(R.id.purchase_sub_cancelled);
        this.resubscribeButton = (TextView) this.view.findViewById(R.id.purchase_sub_resubscribe);
        this.discountText = (TextView) this.view.findViewById(R.id.purchase_sub_discount);
        this.yearlyDiscountText = (TextView) this.view.findViewById(R.id.purchase_sub_yearly_discount);
    }

    @Override
    public Object getHashSigner() {
        return this.sourceLogger;
    }

    /** Whether the card offers to cancel the subscription (the store's subscription page). */
    public boolean isCancelVisible() {
        return this.cancelVisible;
    }

    /** Whether the card notes that a discounted plan is on offer. */
    public boolean isDiscountVisible() {
        return false;
    }

    /**
     * Shows the card: its title, the description ({@link #appendDescription}), the cancel button and the discount note
     * as the row decides; the cancelled note, the resubscribe button and the price buttons hidden until the row fills them.
     */
    public void bindButtons() {
        SpannableStringBuilder description = new SpannableStringBuilder();
        // the description has no touch-helper of its own on this card
        appendDescription(description, null);
        this.descriptionView.setText(description);
        this.descriptionView.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
        TextView[] filled = {this.cancelledText, this.resubscribeButton, this.discountText, this.yearlyDiscountText};
        for (TextView text : filled) {
            text.setVisibility(View.GONE);
            text.setOnClickListener(null);
        }
        this.cancelButton.setVisibility(isCancelVisible() ? View.VISIBLE : View.GONE);
        this.cancelButton.setOnClickListener(isCancelVisible() ? new ErrorClickListener(8, this) : null);
        this.discountNote.setVisibility(isDiscountVisible() ? View.VISIBLE : View.GONE);
        this.view.setVisibility(View.VISIBLE);
    }

    /** The card's description: the Pro subscription the account holds. */
    public void appendDescription(SpannableStringBuilder description, SpannableBuilder spannableBuilder) {
        description.append(this.context.getString(R.string.purchase_dialog_subscription));
    }

    /** A price's text as its button shows it: the price of the offer a tap buys, as the seller writes it. */
    public CharSequence formatPrice(PriceEntry2 price) {
        return price.offer().getFormattedPrice();
    }

    /** Opens the store's page of the launcher's subscriptions (cancel, resubscribe), for the subscribed product where known. */
    public final void openSubscriptionPage() {
        PurchaseScreenState state = this.viewModel.getState();
        dralalio.launcher.niagarald.SubscriptionSource.Subscription subscription =
                state instanceof ActiveResult ? ((ActiveResult) state).subscription : null;
        String productId = subscription != null ? subscription.productId : null;
        String url = productId != null
                ? String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=dralalio.launcher", productId)
                : "https://play.google.com/store/account/subscriptions";
        LinkOpener.open(this.context, url);
    }
}
