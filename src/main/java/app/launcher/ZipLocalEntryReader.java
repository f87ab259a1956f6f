package app.launcher;

import java.util.Arrays;

public final class ZipLocalEntryReader {
    /**
     * Holds the raw header bytes; it doubles in size when the name plus extra field do not fit,
     * and it never shrinks.
     */
    public byte[] buffer = new byte[4096];
    public int bufferCount = 0;
    public int fileNameLength = -1;
    /**
     * -1 means the 30-byte fixed part has not been parsed yet, so the parsing runs once per entry.
     */
    public long headerSignature = -1;
    public boolean headerInvalid = false;
    /**
     * Starts at the 30-byte fixed header size; after a valid signature it becomes 30 plus the name
     * and extra lengths.
     */
    public int requiredLength = 30;
    public long compressedSize = -1;
    public int compressionMethod = -1;
    public String fileName = null;

    /**
     * Copies only enough bytes to bring the buffer up to n. It returns the bytes taken once n is
     * reached, 0 if the buffer was already there, and -1 when all len bytes were taken but n is
     * still not met.
     */
    public final int fillBuffer(int n, byte[] b, int off, int len) {
        if(bufferCount < n) {
            int r = Math.min(len, n - bufferCount);
            System.arraycopy(b, off, buffer, bufferCount, r);
            bufferCount += r;
            if(bufferCount >= n) return r;
            else return -1;
        } else {
            return 0;
        }
    }

    /**
     * Returns how many input bytes this header used, or -1 when the whole slice was used and more
     * input is needed; call it again with later chunks.
     */
    public final int feed(byte[] b, int off, int len) {
        int result;
        if((result = fillBuffer(30, b, off, len)) == -1) {
            return -1;
        }

        if(headerSignature == -1) {
            headerSignature =
                    (ByteUtils.readUnsignedShort(0, buffer) | (ByteUtils.readUnsignedShort(2, buffer) << 16)) & 0xffffffffL;
            if(headerSignature == 0x04034b50) { // LOCSIG
                headerInvalid = false;
                compressedSize = (ByteUtils.readUnsignedShort(18, buffer) | (ByteUtils.readUnsignedShort(20, buffer) << 16)) & 0xffffffffL;
                compressionMethod = ByteUtils.readUnsignedShort(8, buffer);
                fileNameLength = ByteUtils.readUnsignedShort(26, buffer);
                int extraLen = ByteUtils.readUnsignedShort(28, buffer);
                requiredLength = 30 + fileNameLength + extraLen;
                int newBufLen = buffer.length;
                // For example, a 4096-byte buffer with requiredLength 5000 doubles once to 8192.
                if(newBufLen < requiredLength) {
                    do {
                        newBufLen *= 2;
                    } while(newBufLen < requiredLength);
                    buffer = Arrays.copyOf(buffer, newBufLen);
                }
            } else {
                // With a bad signature requiredLength stays 30, so only the fixed part is
                // collected and no name is read.
                headerInvalid = true;
            }
        }

        int remaining;
        // Picks up the input right after the bytes the first fill used.
        if((remaining = fillBuffer(requiredLength, b, off + result, len - result)) == -1) {
            return -1;
        }

        // fileName stays null when the header is invalid.
        if(!headerInvalid && fileName == null) {
            // 本地文件头里面不能压缩文件名，所以也能直接new String
            fileName = new String(buffer, 30, fileNameLength);
        }

        return result + remaining;
    }

    public final ZipEntryInfo pollEntry() {
        // An incomplete header gives a snapshot flagged as partial and keeps all state, so feeding
        // can continue.
        if(bufferCount < requiredLength) {
            return new ZipEntryInfo(fileName, compressedSize, compressionMethod, true, headerInvalid, Arrays.copyOf(buffer, bufferCount));
        } else {
            ZipEntryInfo result = new ZipEntryInfo(fileName, compressedSize, compressionMethod, false, headerInvalid, Arrays.copyOf(buffer, requiredLength));
            // Resets every field to its starting value so the next feed parses a new header; the
            // grown buffer is kept.
            bufferCount = 0;
            fileNameLength = -1;
            headerSignature = -1;
            headerInvalid = false;
            requiredLength = 30;
            compressedSize = -1;
            compressionMethod = -1;
            fileName = null;
            return result;
        }
    }

}
