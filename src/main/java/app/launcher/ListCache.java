package app.launcher;

import java.util.ArrayList;

/** The one empty list that TaskRunner wraps to learn the class of a synchronized collection (see MatchFinder). */
public final class ListCache extends ArrayList {
    public static ListCache instance;
}
