/*
 * Shows the failed-purchase message in an offer view, built from the error held in the view
 * model's state. The title depends on whether the error status counts as failed. A reason-2 error
 * gives a short text with a clickable link to clock settings. Any other reason gives generic text
 * followed by the error details, set in monospace when SpanConfig.monospaceDetails is on. A refund
 * note is added when the status is not failed. Both buttons are then shown and wired.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.PvException;

public final class PurchaseFailedView extends OfferView {
    public final PurchaseViewModel viewModel;
    public final SearchComponent result;
    public final IconComponent analytics;
    public final SettingsComponent resources;

    public PurchaseFailedView(ViewContext viewContext, PurchaseViewModel viewModel, LauncherComponent launcherComponent, SearchComponent searchComponent, IconComponent iconComponent, SettingsComponent settingsComponent) {
        super(viewContext, launcherComponent, 0, 0, null, null, null, false, 508);
        this.viewModel = viewModel;
        this.result = searchComponent;
        this.analytics = iconComponent;
        this.resources = settingsComponent;
    }

    @Override
    public final void bindContent() {
        // The state is cast to PurchaseFailedResult, so bindContent must only run while the view
        // model holds that state; any other state throws a ClassCastException.
        PvException error = ((PurchaseFailedResult) viewModel.getState()).error;
        boolean failed = error.status.isFailed();
        boolean hasLink = true;
        boolean notCompleted = !failed;
        // For example, if isFailed() returns false, then notCompleted is true. That picks the "not
        // completed" title here and appends the refund note further down.
        int titleRes = notCompleted ? R.string.purchase_not_completed : R.string.purchase_failed;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int reason = error.reason;
        Context context = this.context;
        if (reason == 2) {
            // Time-related failure: offer a clickable link to the clock settings.
            builder.append(context.getString(R.string.purchase_failed_time));
            builder.append(' ');
            // The span holds an OfferAction with code 4 for this view. The link text comes from
            // uiContext rather than context.
            OfferAction openClockSettings = new OfferAction(4, this);
            builder.append(uiContext.getText(R.string.analytics_request_open_clock_settings),
                    new ActionClickSpan(openClockSettings), 0);
        } else {
            builder.append(context.getString(R.string.purchase_failed_unknown));
            builder.append(' ');
            builder.append(context.getString(R.string.purchase_failed_contact_developer));
            builder.append('\n');
            builder.append('\n');
            StringBuilder details = new StringBuilder();
            CharSequence detailsText = details;
            ErrorReport.appendDetails(error, details);
            // The details are wrapped in a SpannableString so one typeface span can cover the
            // whole range from 0 to the length of the text.
            if (SpanConfig.monospaceDetails) {
                SpannableString spannable = SpannableString.valueOf(detailsText);
                detailsText = spannable;
                TextRange range = new TextRange(0, detailsText.length());
                SpanChecks.verify();
                spannable.setSpan(TypefaceSpans.create(Typeface.MONOSPACE),
                        range.getStart(), range.getEnd(), 17);
            }
            builder.append(detailsText);
            // The details branch has no clickable span, so the message is set as plain text
            // without a link movement method.
            hasLink = false;
        }
        // This check is separate from the reason branches, so the refund note follows either
        // message.
        if (notCompleted) {
            builder.append("\n\n");
            builder.append(context.getString(R.string.purchase_not_completed_refund));
        }
        TextView titleView = this.titleView;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(context.getString(titleRes));
        TextView messageView = this.messageView;
        messageView.setVisibility(View.VISIBLE);
        // LinkMovementMethod is needed so that taps reach the ActionClickSpan. Without it the
        // clock-settings text would show but not respond.
        if (hasLink) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(builder, TextView.BufferType.SPANNABLE);
        } else {
            messageView.setText(builder);
        }
        TextView primaryButton = this.primaryButton;
        primaryButton.setVisibility(View.VISIBLE);
        primaryButton.setText(context.getText(R.string.purchase_failed_button_retry));
        TextView secondaryButton = this.secondaryButton;
        secondaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setText(context.getText(R.string.purchase_failed_button_contact));
        // The retry button gets OfferClickListener code 9. The contact button gets code 10 and
        // also receives the error itself.
        primaryButton.setOnClickListener(new OfferClickListener(9, this));
        secondaryButton.setOnClickListener(new ErrorClickListener(this, 10, error));
    }
}
