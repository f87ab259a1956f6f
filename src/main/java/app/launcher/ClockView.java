package app.launcher;

import android.widget.TextClock;

/**
 * A clock laid over an activity (a {@link TextClock} that shows the device's time and date): a tap opens the
 * system's date and time settings (ClickActionListener kind 7).
 */
public final class ClockView extends OverlayBase {
    public final TextClock clock;

    public ClockView(ActivityHost hostActivity, TextClock clock) {
        super(hostActivity, clock);
        this.clock = clock;
        clock.setOnClickListener(new ClickActionListener(7, this));
    }
}
