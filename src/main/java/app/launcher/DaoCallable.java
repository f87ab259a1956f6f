package app.launcher;

import java.util.concurrent.Callable;

/**
 * A read of the Widget table run by QueryExecutor; {@code kind} is ReportTask's. Kind 8: the row that
 * {@code query} selects (ReportTask reads it as a WidgetRecord and gives the query back to its pool), as the
 * {@link ItemSnapshot} the launcher keeps of a widget, its alignment in {@link ItemSnapshot#pendingFlag};
 * null where there is no such row.
 */
public final class DaoCallable implements Callable<ItemSnapshot> {
    public final WidgetDao dao;
    public final int kind;
    public final SqlQuery query;

    public DaoCallable(WidgetDao dao, int kind, SqlQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public ItemSnapshot call() throws Exception {
        WidgetRecord record = (WidgetRecord) new ReportTask(this.dao, this.kind, this.query).call();
        if (record == null) {
            return null;
        }
        ItemSnapshot snapshot = new ItemSnapshot(record.id, record.packageName, record.className, record.user,
                record.timeStamp, record.widgetId, record.label,
                record.normalizedLabel != null ? record.normalizedLabel.asString() : null, record.sectionLabel,
                record.width, record.height, record.flags);
        snapshot.pendingFlag = record.alignment;
        return snapshot;
    }
}
