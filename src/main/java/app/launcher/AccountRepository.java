package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Calendar;

/**
 * The repository of the user's app-usage samples, on their {@link Writer2} DAO. {@link #load} gives the
 * first and the last sample of a day, which the usage screens use to know the span of the day's use.
 */
public final class AccountRepository {
    public static final long DAY_MILLIS = 86400000L;

    public final Writer2 dao;

    public AccountRepository(Writer2 dao) {
        this.dao = dao;
    }

    /** The midnight, in the device's time zone, that starts the day of {@code time}. */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Suspends until the first and last usage samples of the day of {@code day} (a time in milliseconds;
     * today where it is null) are read, on the IO dispatcher, and gives them as an {@link EntryPair} of
     * {@link TimedSample}s (either null where the day has none).
     */
    public final Object load(Object day, Continuation2 continuation) {
        ResumableFrame frame;
        if (continuation instanceof ResumableFrame && (((ResumableFrame) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumableFrame) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableFrame(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(result);
                long time = day instanceof Long ? (Long) day : System.currentTimeMillis();
                long start = startOfDay(time);
                long end = start + DAY_MILLIS - 1;
                frame.firstSavedLong = start;
                frame.secondSavedLong = end;
                frame.labelBits = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new BoundaryEntryQuery(this, start, end, null), frame);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
