package app.launcher;

import android.view.View;

/**
 * The click listeners by kind that ClickActionListener holds under the same kinds (2 the first-start screen's
 * "set as default" button, 6 the error banner's action, 8 a subscription row's resubscribe, ...), for the
 * screens in the build while ClickActionListener itself is out (its other cases need the Pro purchase
 * screens). Kind 2: the first-start screen's negative button, while it shows (not faded out with the system
 * bars), asks for the launcher to be made the default home app. Kind 6: the Pro screen's error banner
 * (ErrorBannerView without Google services) opens the help on Pro without them.
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /** What the click acts on beside its target (kind 10: the verification's error, a PvException). */
    public final Object extra;

    public ErrorClickListener(int kind, Object target) {
        this(target, kind, null);
    }

    /** A click of {@code kind} on {@code target} with {@code extra} (PurchaseFailedView's contact button: its error). */
    public ErrorClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 2:
                FirstStartDialog dialog = (FirstStartDialog) this.target;
                View negativeButton = dialog.negativeButton;
                if (negativeButton.getVisibility() == View.VISIBLE && negativeButton.getAlpha() != 0.0f) {
                    ((LauncherDefaultManager) dialog.scopeProvider).onSetDefaultClicked(v);
                }
                return;
            case 6:
                // the error banner's "learn more": the help on Pro without Google services
                LinkOpener.open(((ErrorBannerView) this.target).context,
                        "https://help.example/article/82-pro-without-google-services");
                return;
            case 8:
                // a subscription row's resubscribe or cancel: the store's page of the launcher's subscriptions
                ((SubscriptionRowBase) this.target).openSubscriptionPage();
                return;
            case 10: {
                // the failure card's "Contact support": a mail to support with the verification's error details
                PurchaseFailedView card = (PurchaseFailedView) this.target;
                StringBuilder details = new StringBuilder();
                ErrorReport.appendDetails((dralalio.launcher.util.exception.PvException) this.extra, details);
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"));
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{card.context.getString(dralalio.launcher.R.string.support_mail_address)});
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, card.context.getString(dralalio.launcher.R.string.purchase_failed));
                intent.putExtra(android.content.Intent.EXTRA_TEXT, details.toString());
                try {
                    ActivityStarter.start(card.context, intent, v);
                } catch (android.content.ActivityNotFoundException e) {
                    android.widget.Toast.makeText(card.context, dralalio.launcher.R.string.error_unknown, android.widget.Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No click listener of kind " + this.kind);
        }
    }
}
