package app.launcher;

import java.io.File;

/** An option of the font chooser for one font file the user added: the option is the file. */
public final class FileFontOption implements TileGroup {
    public final File file;

    public FileFontOption(File file) {
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FileFontOption && ((FileFontOption) other).file.equals(this.file);
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public String toString() {
        return "FileFontOption(file=" + this.file + ")";
    }
}
