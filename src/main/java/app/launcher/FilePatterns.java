package app.launcher;

import java.util.regex.Pattern;

/**
 * File name patterns of the asset packs' extraction folders: {@link #pattern} matches the numbered
 * chunk files a slice is written in ("0-LFH.dat", "0-NAM.dat", ...), which MatchingFileFilter lists.
 */
public final class FilePatterns {
    public static final Pattern pattern = Pattern.compile("[0-9]+-(NAM|LFH)\\.dat");

    private FilePatterns() {
    }
}
