package app.launcher;

import android.content.Context;

/** Gathers the device facts a diagnostics report holds, such as the installed apps, from its context. */
public final class DiagnosticReporter {
    public final Context context;

    public DiagnosticReporter(Context context) {
        this.context = context;
    }
}
