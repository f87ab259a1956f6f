package app.launcher;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

/** Static platform calls kept apart from their callers. */
public abstract class MediaSessionLookup {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }
}
