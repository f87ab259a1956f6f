package app.launcher;

/** A time-limited special offer as the purchase screen shows it: its texts, its icon and its id. */
public final class TimerState {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int iconRes;
    public final long promotionId;

    public TimerState(CharSequence title, CharSequence subtitle, int iconRes, long promotionId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.promotionId = promotionId;
    }
}
