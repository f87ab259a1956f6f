package app.launcher;

/**
 * A home-screen widget item that the widget list orders among the others: by its priority, then by
 * the kind of widget it stands for (WidgetComparator.compare). It is a home row (Item) like the others
 * the home screen keeps: its priority is its sort order and its widget type the kind of row it is.
 */
public interface WidgetComparable extends Item {
    int getPriority();

    WidgetType getWidgetType();

    int compareWith(WidgetComparable other);

    /** The home rows' view type, as the other rows answer it. */
    @Override
    default int getItemType() {
        return 0;
    }

    @Override
    default int getSortOrder() {
        return getPriority();
    }

    /** The row kind of the same name as the widget type; a card of none (TextItem's prompt and tip cards) is a tip card. */
    @Override
    default DeviceKind getDeviceKind() {
        return getWidgetType() == null ? DeviceKind.MOST_USED_TIP : DeviceKind.valueOf(getWidgetType().name());
    }

    /** Widget items keep their size. */
    @Override
    default boolean isExpandable() {
        return false;
    }

    /** Among the home rows: by sort order, then by kind. */
    @Override
    default int compareWith(Item other) {
        return LauncherUtils.compareItems(this, other);
    }
}
