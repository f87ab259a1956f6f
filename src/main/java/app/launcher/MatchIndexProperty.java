/*
 * Provides one shared property reference to the int matchIndex of a MatchIndexHolder. Its get
 * reads the field directly and returns it boxed.
 */
package app.launcher;

public final class MatchIndexProperty extends PropertyReferenceBase {
    public static final MatchIndexProperty INSTANCE = new MatchIndexProperty();

    public MatchIndexProperty() {
        super(MatchIndexHolder.class, "matchIndex", "getMatchIndex()I");
    }

    @Override
    public final Object get(Object receiver) {
        return ((MatchIndexHolder) receiver).matchIndex;
    }
}
