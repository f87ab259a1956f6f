package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import dralalio.launcher.dialog.DialogManagerImpl;

/**
 * The clicks of the calendar tile's buttons (CalendarTileAdapter's action rows), by kind: 0, the "show less"
 * chevron at the list's end, closes the calendar dialog; 1, "show appointments", opens the calendar app at
 * the current time; 2, a Pro promotion row, opens the purchase screen as from the home screen; 3, "create
 * event", opens the calendar app's new-event screen at the tile's day.
 */
public final class CalendarTileClickListener implements View.OnClickListener {
    public final CalendarTileAdapter adapter;
    public final int kind;

    public CalendarTileClickListener(CalendarTileAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CalendarTileAdapter adapter = this.adapter;
        switch (this.kind) {
            case 0: {
                DialogManagerImpl dialogs = (DialogManagerImpl) KoinContainer.get().rootScope.registry
                        .resolve(null, ClassKeys.of(DialogHost.class), null);
                dialogs.dismiss(dialogs.currentDialog());
                return;
            }
            case 1: {
                Uri.Builder uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
                ContentUris.appendId(uri, System.currentTimeMillis());
                startCalendar(adapter.context, new Intent(Intent.ACTION_VIEW).setData(uri.build()), view);
                return;
            }
            case 2:
                ((FeatureFlagsImpl) adapter.purchaseUi).openPurchaseScreen(view, Feature.HSI);
                return;
            default: {
                Intent intent = new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, adapter.today.time);
                startCalendar(adapter.context, intent, view);
            }
        }
    }

    /** Opens the calendar app's screen {@code intent}; where no calendar app answers it, nothing opens. */
    private static void startCalendar(Context context, Intent intent, View source) {
        try {
            CalendarLauncher.open(context, intent, source);
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
