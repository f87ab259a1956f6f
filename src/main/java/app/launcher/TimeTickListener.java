package app.launcher;

/** Hears the clock's ticks (ClockDisplay.listeners): the current time in ms, each minute and on a time change. */
public interface TimeTickListener {
    void onTimeChanged(long currentTime);
}
