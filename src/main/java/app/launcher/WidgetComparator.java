package app.launcher;

/** The order of the home-screen widget items: lower priority first, then by widget type. */
public final class WidgetComparator {
    private WidgetComparator() {
    }

    public static int compare(WidgetComparable a, WidgetComparable b) {
        int byPriority = Integer.compare(a.getPriority(), b.getPriority());
        if (byPriority != 0) {
            return byPriority;
        }
        return a.getWidgetType().compareTo(b.getWidgetType());
    }

    /** A card's title as an item label: its text, or empty when it has none. */
    public static String toLabel(CharSequence title) {
        return title == null ? "" : title.toString();
    }
}
