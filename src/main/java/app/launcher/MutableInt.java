package app.launcher;

/** An int that a block started later reads and changes (a restored widget's flags while it is bound again). */
public final class MutableInt {
    public int value;
}
