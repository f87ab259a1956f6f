package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/**
 * Click handler of list items, by kind. Kind 0: a calendar event of the calendar card (first the
 * event, second its view holder, third the adapter): opens the event in the calendar app at its
 * occurrence.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemClickHandler(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                openEvent(view.getContext(), ((CalendarEventItem) this.first).event);
                return;
            default:
                throw new IllegalArgumentException("No click handler of kind " + this.kind);
        }
    }

    public static void openEvent(Context context, TimeSlot event) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.id));
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTime);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime);
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
