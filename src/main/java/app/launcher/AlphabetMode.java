package app.launcher;

/**
 * The two Base64 alphabets: the standard one and the one that is safe in urls and file names.
 */
public enum AlphabetMode {
    STANDARD,
    URL_SAFE
}
