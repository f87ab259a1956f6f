package app.launcher;

import android.view.View;

/**
 * The click listener the first-start screen, the Pro screen's error banner and its subscription rows name by kind
 * (2, 6, 8): ClickActionListener under the name those files give it, which runs those kinds; kind 10 (made with the
 * click's extra) is the Pro failure card's "Contact support".
 */
public final class ErrorClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /** What the click acts on beside its target (kind 10: the verification's error, a PvException). */
    public final Object extra;

    /** ClickActionListener's click of {@code kind} on {@code target}, which this listener hands each click. */
    public final ClickActionListener listener;

    public ErrorClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
        this.listener = new ClickActionListener(kind, target);
    }

    /** A click of {@code kind} on {@code target} with {@code extra} (PurchaseFailedView's contact button: its error). */
    public ErrorClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.listener = null;
    }

    @Override
    public final void onClick(View v) {
        if (this.listener != null) {
            this.listener.onClick(v);
            return;
        }
        switch (this.kind) {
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
