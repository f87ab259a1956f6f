package app.launcher;

import java.util.Collections;
import java.util.List;

/** The empty list that stands for a list the remote config does not name (CreditsJob). */
public final class Lists {
    public static final List EMPTY = Collections.emptyList();

    private Lists() {
    }
}
