/*
 * Reads a ZIP archive as a sequence of local entries. getNextEntry skips whatever is left of the
 * current entry, reads the fixed 30-byte local header and then its variable part, and feeds both
 * to entryReader. read then returns only that entry's compressed bytes. remainingEntryBytes bounds
 * each entry's data, buffer holds the header bytes, and reachedEnd or reachedCentralDirectory stop
 * any further entries.
 */
package app.launcher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class LocalEntryInputStream extends FilterInputStream {
    public final ZipLocalEntryReader entryReader;
    public byte[] buffer = new byte[4096];
    public long remainingEntryBytes;
    public boolean reachedCentralDirectory;
    public boolean reachedEnd = false;

    public LocalEntryInputStream(InputStream in) {
        super(in);
        entryReader = new ZipLocalEntryReader();
        reachedCentralDirectory = false;
    }

    /**
     * The skip loop relies on read returning -1 once remainingEntryBytes reaches 0 or the stream
     * ends.
     */
    public final ZipEntryInfo getNextEntry() throws IOException {
        // Skip whatever is left of the current entry's data.
        while (remainingEntryBytes > 0 && read(buffer, 0, buffer.length) != -1)
            ;

        // Once the end or the central directory has been reached, every call returns a placeholder
        // entry built from null and -1 values.
        if (reachedEnd || reachedCentralDirectory) {
            return new ZipEntryInfo(null, -1L, -1, false, false, null);
        }

        if (!readExactlyInto(30)) {
            reachedEnd = true;
            return entryReader.pollEntry();
        }

        ZipEntryInfo zipEntry = entryReader.pollEntry();

        if (zipEntry.centralDirectory) {
            reachedCentralDirectory = true;
            return zipEntry;
        }

        // 4294967295 is the all-ones 32-bit size value, which ZIP stores when the real size is
        // kept in a ZIP64 field.
        if (zipEntry.compressedSize == 4294967295L) {
            throw new ZipFormatException("Files bigger than 4GiB are not supported.");
        }

        // The rest of the header is whatever entryReader now requires beyond the 30 fixed bytes;
        // the buffer doubles until that fits, so a rest of 5000 bytes grows it from 4096 to 8192.
        int bodyLength = entryReader.requiredLength - 30;
        if (((long) bodyLength) > ((long) buffer.length)) {
            int newSize = buffer.length;
            while (((long) newSize) < ((long) bodyLength)) {
                newSize += newSize;
            }
            buffer = Arrays.copyOf(buffer, newSize);
        }

        if (!readExactlyInto(bodyLength)) {
            reachedEnd = true;
            return entryReader.pollEntry();
        }

        ZipEntryInfo result = entryReader.pollEntry();
        remainingEntryBytes = result.compressedSize;
        return result;
    }

    /**
     * Makes at most two underlying reads and succeeds only if together they fill count bytes; on
     * success all count bytes are fed to entryReader.
     */
    public final boolean readExactlyInto(int count) throws IOException {
        int first = Math.max(0, super.read(buffer, 0, count));
        if (((long) first) != ((long) count)
                && Math.max(0, super.read(buffer, first, count - first)) != count - first) {
            entryReader.feed(buffer, 0, first);
            return false;
        }
        entryReader.feed(buffer, 0, count);
        return true;
    }

    @Override
    public final int read(byte[] array) throws IOException {
        return read(array, 0, array.length);
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        if (remainingEntryBytes <= 0 || reachedEnd) {
            return -1;
        }
        // Capping the request at remainingEntryBytes keeps a read from running into the next
        // entry's header.
        int readResult = super.read(target, offset, (int) Math.min(remainingEntryBytes, (long) length));
        int bytesRead = Math.max(0, readResult);
        remainingEntryBytes -= (long) bytesRead;
        // An underlying read of zero or -1 marks the end; this call returns 0 rather than -1, and
        // later calls return -1.
        if (bytesRead == 0) {
            reachedEnd = true;
        }
        return bytesRead != 0 ? bytesRead : 0;
    }
}
