package app.launcher;

import java.io.File;

/**
 * Where the asset packs' files live on disk: each pack version's extracted folder under root, and
 * the temporary folder a session extracts into under root/_tmp.
 */
public final class SessionFiles {
    public final File root;

    public SessionFiles(File root) {
        this.root = root;
    }

    /** The temporary folder where session (pack name, version code, pack version) extracts its files. */
    public final File getPrimaryFile(int versionCode, long packVersion, String name) {
        return new File(new File(new File(new File(this.root, "_tmp"), name), String.valueOf(versionCode)), String.valueOf(packVersion));
    }

    /** The folder that holds the extracted files of the pack version (pack name, version code, pack version). */
    public final File getSecondaryFile(int versionCode, long packVersion, String name) {
        return new File(new File(new File(this.root, name), String.valueOf(versionCode)), String.valueOf(packVersion));
    }

    /** Deletes file, and when it is a folder everything under it; true when nothing is left. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteFile(child);
            }
        }
        if (!file.delete()) {
            return false;
        }
        return deleted;
    }
}
