package app.launcher;

import java.util.Comparator;

import dralalio.launcher.util.SwitchCaseException;

/**
 * The orders of the calendar tile: kind 3 orders the weather timeline's entries by their time.
 */
public final class RepeatSequence implements Comparator {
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
}
