package app.launcher;

import kotlin.jvm.internal.Intrinsics;

/** The two lines a calendar event shows: its title, and the details under it (times, place), null for none. */
public final class EventLabels {
    public final CharSequence title;
    public final CharSequence subtitle;

    public EventLabels(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventLabels)) {
            return false;
        }
        EventLabels that = (EventLabels) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle);
    }

    @Override
    public final int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        return result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }

    @Override
    public final String toString() {
        return "EventLabels(title=" + ((Object) this.title) + ", subtitle=" + ((Object) this.subtitle) + ")";
    }
}
