package app.launcher;

import java.util.Collections;
import java.util.List;

/** Shared list values: the empty list (Kotlin's emptyList()) that the options sheet builds its tile lists from. */
public final class ListConstants {
    public static final List EMPTY_LIST = Collections.emptyList();

    private ListConstants() {
    }
}
