package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * UsageHistory's mapping of an item's weighted launches to the item: kind 11 takes an {@link EntryPair} of the
 * item's Details and its weight and gives the item the launcher model holds under those Details (null where the
 * model has it no more).
 */
public final class HistoryItemMapper implements Function1<Object, Object> {
    public final int kind;
    public final AppsListener model;

    public HistoryItemMapper(int kind, AppsListener model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 11:
                return ((DatabaseHolder) this.model).getItem((Details) ((EntryPair<?, ?>) value).first, true);
            default:
                throw new IllegalStateException("HistoryItemMapper kind " + this.kind);
        }
    }
}
