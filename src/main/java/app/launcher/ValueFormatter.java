package app.launcher;

/** Turns a slider preference's value into the text shown beside the slider. */
public interface ValueFormatter {

    /** Shows the value as it is, in decimal digits. */
    ValueFormatter DEFAULT = String::valueOf;

    String format(int value);
}
