package app.launcher;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The list rows' ({@link AlarmIcon}) shared state: the sequence the ids of rows without a key of their own are
 * drawn from ({@link CodePointUtils#fallbackKey} counts it down), which a row that makes its id from its item's
 * key (LaunchActionItem) reads first.
 */
public final class AlarmIconKt {
    public static final AtomicLong idSequence = CodePointUtils.keyCounter;

    private AlarmIconKt() {
    }
}
