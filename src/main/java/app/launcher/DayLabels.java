package app.launcher;

/** The two lines a calendar entry shows: its title and, where it has one, a subtitle (time, place). */
public final class DayLabels {
    public final CharSequence title;
    public final CharSequence subtitle;

    public DayLabels(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
