package app.launcher;

import android.view.View;

/**
 * Click listeners by kind, with the values each kind captured ({@link #first}, {@link #second}).
 * Kind 0: an event row of the calendar widget (first the event, second its row views) opens the
 * event in the calendar app.
 */
public final class ClickHandler implements View.OnClickListener, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public ClickHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /**
     * Kind 1: the changelog dialog's "More details" row (first the settings row it was opened from)
     * opens the blog.
     */
    public ClickHandler(Object first, int kind) {
        this(first, kind, null);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((CalendarEventItem) this.first).openInCalendar(((DayViewRef) this.second).itemView.getContext(), view);
                return;
            case 1:
                // The changelog dialog's "More details" row: the blog with the release posts.
                android.content.Context context = ((View) this.first).getContext();
                UiUtils.openLink(context, context.getString(dralalio.launcher.R.string.medium_link));
                return;
            case 4: {
                // The first-start screen's positive button (first its click state, second the screen): taken once, it
                // accepts the terms, which sets the launcher up (FirstStartDialog.onTermsAccepted)
                Context2 clicks = (Context2) this.first;
                if (clicks.clicked) {
                    return;
                }
                clicks.clicked = true;
                ((FirstStartState) ((FirstStartDialog) this.second).state).acceptTerms();
                return;
            }
            case 9:
                // A cancelled subscription's resubscribe price (first the price, second its row): bought as the price
                // row's buttons buy theirs
                new PriceClickListener((PriceEntry2) this.first, 9).onClick(view);
                return;
            case 12:
                // The resize dialog's dismiss view (first its presenter, second the dialog): a tap beside the widgets closes it
                ((ResizeDialog) this.second).dismiss();
                return;
            default:
                throw new IllegalArgumentException("No click handler of kind " + this.kind);
        }
    }

    /**
     * The click as a list adapter hands it on (ItemAdapter.attachListener): the clicked view and the row's item.
     * Kind 1 on a list sheet (first: its adapter, a DialogSheetAdapter) picks or unpicks the clicked row; the other kinds
     * run their click on the view.
     */
    @Override
    public final Object invoke(Object view, Object item) {
        if (this.kind == 1 && this.first instanceof ItemAdapter) {
            ((ItemAdapter) this.first).onItemClick((View) view, item);
        } else {
            onClick((View) view);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Runs this handler's click without a clicked view: on the view it was made for, when it holds one. */
    public final void handleClick() {
        onClick(this.first instanceof View ? (View) this.first : null);
    }
}
