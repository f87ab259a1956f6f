package app.launcher;

import android.os.Looper;

/** The check before a card's text is set with its spans: texts of views are set on the main thread only. */
public final class SpanChecks {
    private SpanChecks() {
    }

    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("a card's text is set off the main thread");
        }
    }
}
