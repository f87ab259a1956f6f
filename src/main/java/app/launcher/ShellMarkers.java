package app.launcher;

import java.util.UUID;

/** Markers a shell job echoes into its output streams: the end marker, 36 characters, closes a job's output. */
public abstract class ShellMarkers {
    public static final String endMarker = UUID.randomUUID().toString();
}
