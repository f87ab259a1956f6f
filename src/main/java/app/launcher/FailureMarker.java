package app.launcher;

/**
 * The failed outcome of a Kotlin {@code Result} as the plain value that a {@code Result}-typed field
 * holds on the JVM (kotlin.Result.Failure): HourlyWeatherProvider keeps its last forecast or such a
 * failure in one field, and CalendarTileAdapter tells them apart with {@code instanceof Result.Failure}.
 */
public final class FailureMarker {
    private FailureMarker() {
    }

    /** The failure holding {@code exception}. */
    public static Object of(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
