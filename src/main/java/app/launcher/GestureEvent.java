package app.launcher;

/**
 * The layout event the scrollbar gets when the screen it sits on is laid out: the list's top offset for a
 * section that scrolls into view ({@link #pressedOffsetPx}), the screen height ({@link #touchY}), the insets
 * the content keeps clear of ({@link #insets}) and the system-gesture insets ({@link #pad}).
 */
public final class GestureEvent implements PricingConstants {
    public final int pressedOffsetPx;
    public final int touchY;
    public final EdgeInsets insets;
    public final EdgeInsets pad;

    public GestureEvent(int pressedOffsetPx, int touchY, EdgeInsets insets, EdgeInsets pad) {
        this.pressedOffsetPx = pressedOffsetPx;
        this.touchY = touchY;
        this.insets = insets;
        this.pad = pad;
    }
}
