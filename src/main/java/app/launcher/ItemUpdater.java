package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes an item's new usage rank through the model's ChangeCollector: kind 0 an app (its App table row),
 * kind 1 a shortcut (its Shortcut table row).
 */
public final class ItemUpdater extends LambdaBase implements Function1 {
    public final AppUsageEntry entry;
    public final ChangeCollector collector;
    public final int kind;

    public ItemUpdater(AppUsageEntry entry, ChangeCollector collector, int kind) {
        super(1);
        this.entry = entry;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object usage) {
        int value = ((Number) usage).intValue();
        if (this.kind == 0) {
            AppInfo row = ((ItemRecord) this.entry.target).screen;
            row.usage = value;
            this.collector.putApp(row);
        } else {
            ListEntry row = ((ActivityIconTarget) this.entry.target).info;
            if (row instanceof ShortcutEntity) {
                ((ShortcutEntity) row).priority = value;
            } else if (row instanceof ShortcutLiteEntity) {
                ((ShortcutLiteEntity) row).count = value;
            }
            this.collector.insertItem(row);
        }
        return Unit.INSTANCE;
    }
}
