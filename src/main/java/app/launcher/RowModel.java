package app.launcher;

/**
 * One notification row of a selectable list ({@link RowSelectionItem}): the row's list key (its id and label)
 * and the notification it shows.
 */
public final class RowModel {
    public final ListItem layout;
    public final NotificationSource source;

    public RowModel(ListItem layout, NotificationSource source) {
        this.layout = layout;
        this.source = source;
    }
}
