package app.launcher;

/** The sections of the app list, in the order they are shown: icons above the alphabet, the alphabet, icons below it. */
public enum LetterSet {
    ICONS_ABOVE_ALPHABET,
    ALPHABET,
    ICONS_BELOW_ALPHABET,
    UNDEFINED
}
