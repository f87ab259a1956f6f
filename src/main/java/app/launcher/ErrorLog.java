package app.launcher;

/** Reports an error the user needs not see (the crash reporter's log). */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Throwable error) {
        ErrorReporter.report(error);
    }
}
