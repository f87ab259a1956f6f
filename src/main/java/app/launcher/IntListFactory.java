package app.launcher;

import java.util.ArrayList;

/** The shared empty, read-only repeated field that a new message starts with. */
public final class IntListFactory {
    public static final ProtoList EMPTY = new ProtoList(new ArrayList(0), false);
}
