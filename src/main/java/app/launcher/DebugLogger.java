package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** Helpers that file the calculator's operator and function entries into their dictionaries. */
public final class DebugLogger {
    private DebugLogger() {
    }

    /** The given entries, in order, as a list. */
    public static List toList(Object[] entries) {
        ArrayList list = new ArrayList(entries.length);
        Collections.addAll(list, entries);
        return list;
    }

    /** Hands each entry of {@code entries}, in order, to {@code registrar}. */
    public static void register(List entries, Consumer registrar) {
        for (Object entry : entries) {
            registrar.accept(entry);
        }
    }
}
