package app.launcher;

import java.nio.charset.Charset;

/**
 * How the crash reports' event files are named and read: each name starts with "event" and a
 * zero-padded 10-digit counter, so the first {@link #prefixLength} characters order the events
 * oldest first; the files are written and read as UTF-8.
 */
public final class FileNaming {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final String EVENT_FILE_NAME_PREFIX = "event";
    public static final int EVENT_COUNTER_WIDTH = 10;
    public static final int prefixLength = EVENT_FILE_NAME_PREFIX.length() + EVENT_COUNTER_WIDTH;

    private FileNaming() {
    }
}
