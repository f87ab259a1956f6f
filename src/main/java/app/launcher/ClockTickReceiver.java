package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The clock's receiver for the system's time broadcasts (TIME_TICK, TIME_SET, TIMEZONE_CHANGED): it takes
 * a new time zone when one is set and has the clock tell its listeners the new time.
 */
public final class ClockTickReceiver extends BroadcastReceiver {
    public final ClockDisplay clock;

    public ClockTickReceiver(ClockDisplay clock) {
        this.clock = clock;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            clock.setTimeZone(intent.getStringExtra("time-zone"));
        }
        clock.updateTime();
    }
}
