package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * A filter over a list's items with one value handed in ({@code arg}); {@code kind} picks what it tests.
 * kind 11 (LimitedListJob): an app (an item of the App table, {@link ItemRecord}) installed within the last
 * {@code arg} milliseconds (a Long); every app where no duration is given.
 */
public final class ParameterizedFilter implements Function1 {
    public final int kind;
    public final Object arg;

    public ParameterizedFilter(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 11:
            default: {
                Long duration = (Long) this.arg;
                if (duration == null) {
                    return Boolean.TRUE;
                }
                long installDate = ((ItemRecord) item).screen.installDate;
                return Boolean.valueOf(installDate >= System.currentTimeMillis() - duration.longValue());
            }
        }
    }
}
