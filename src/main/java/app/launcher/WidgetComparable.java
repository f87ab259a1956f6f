package app.launcher;

/**
 * A home-screen widget item that the widget list orders among the others: by its priority, then by
 * the kind of widget it stands for (WidgetComparator.compare).
 */
public interface WidgetComparable extends Comparable {
    int getPriority();

    WidgetType getWidgetType();

    int compareWith(WidgetComparable other);
}
