/*
 * Accepts a file only when its whole name matches FilePatterns.pattern; the directory argument is
 * ignored, and one shared instance is exposed.
 */
package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

public final class MatchingFileFilter implements FilenameFilter {
	public static final MatchingFileFilter instance;

	static {
		MatchingFileFilter filter = new MatchingFileFilter();
		instance = filter;
	}

	@Override
	public final boolean accept(File file, String name) {
		return FilePatterns.pattern.matcher(name).matches();
	}
}
