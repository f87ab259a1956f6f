package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches the system's 12/24-hour setting and re-reads the clock's patterns when it changes. */
public final class TimeFormatObserver extends ContentObserver {
    public final ClockDisplay clock;

    public TimeFormatObserver(ClockDisplay clock, Handler handler) {
        super(handler);
        this.clock = clock;
    }

    @Override
    public final void onChange(boolean selfChange) {
        clock.updatePatterns();
        clock.currentText = clock.formatTime();
        clock.updateTime();
    }
}
