package app.launcher;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import dralalio.launcher.util.SwitchCaseException;

/**
 * The orders of the calendar tile: kind 3 orders the weather timeline's entries by their time. As a test
 * ({@link #invoke}), kind 7 keeps a text classifier's link that covers some of the text (its end past its start),
 * the links a notification's action suggestions are looked up for.
 */
public final class RepeatSequence implements Comparator, Function1 {
    public final int kind;

    public RepeatSequence(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return Long.compare(((TimelineItem) first).timestamp, ((TimelineItem) second).timestamp);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 7: {
                TextLink link = (TextLink) item;
                return Boolean.valueOf(link.start >= 0 && link.end > link.start);
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
