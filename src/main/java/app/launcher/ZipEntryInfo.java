package app.launcher;

/**
 * One local file header read from a zip stream: the entry's name, its compressed size and method,
 * whether the stream ended before the whole header came, whether the header was not a local file
 * header (the central directory has begun), and the header's bytes.
 */
public final class ZipEntryInfo {
    public final String fileName;
    public final long compressedSize;
    public final int compressionMethod;
    public final boolean truncated;
    public final boolean centralDirectory;
    public final byte[] headerBytes;

    public ZipEntryInfo(String fileName, long compressedSize, int compressionMethod, boolean truncated, boolean centralDirectory, byte[] headerBytes) {
        this.fileName = fileName;
        this.compressedSize = compressedSize;
        this.compressionMethod = compressionMethod;
        this.truncated = truncated;
        this.centralDirectory = centralDirectory;
        this.headerBytes = headerBytes;
    }
}
