package app.launcher;

import java.util.Arrays;

/** The value class of {@link FileContents}: a file's name and contents. */
public final class FileContentsValue extends FileContents {
    public final String filename;
    public final byte[] contents;

    public FileContentsValue(String filename, byte[] contents) {
        if (filename == null) {
            throw new NullPointerException("Null filename");
        }
        if (contents == null) {
            throw new NullPointerException("Null contents");
        }
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FileContentsValue)) {
            return false;
        }
        FileContentsValue other = (FileContentsValue) o;
        return this.filename.equals(other.filename) && Arrays.equals(this.contents, other.contents);
    }

    @Override
    public final int hashCode() {
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
