/*
 * Reads one emoji entry out of a shared binary buffer laid out as flatbuffer-style tables, where a
 * field's vtable offset is 0 when absent and vectors start with a 4-byte length. getTable
 * positions a per-thread reusable reader on the entry at this object's index, and the codepoint
 * accessors and toString read fields through that reader. Each accessor calls getTable again, so a
 * reader taken earlier on the same thread is repositioned rather than copied.
 */
package app.launcher;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * One reader per thread lets getTable's get-then-init sequence run without locking; the price
     * is that every call on a thread returns the same reader object.
     */
    public static final ThreadLocal readerCache = new ThreadLocal();
    public volatile int hashCache = 0;
    public final int index;
    public final DataSource source;

    public EmojiMetadata(DataSource dataSource, int i) {
        this.source = dataSource;
        this.index = i;
    }

    public final TableCache getTable() {
        ThreadLocal threadLocal = readerCache;
        TableCache table = (TableCache) threadLocal.get();
        if (table == null) {
            table = new TableCache();
            threadLocal.set(table);
        }
        // Slot 6 of the index table holds the entry vector; when it is absent (0) the reader is
        // returned without being repositioned.
        Table metadataIndex = (ReferrerBaseHolder) source.metadataIndex;
        int offset = metadataIndex.offsetAt(6);
        if (offset != 0) {
            // Follow the entry vector to the table at this index.
            int fieldPos = offset + metadataIndex.tablePos;
            int vectorStart = metadataIndex.byteBuffer.getInt(fieldPos) + fieldPos + 4;
            // Each vector element is a 4-byte relative offset: with index 3 and vectorStart 100,
            // entryPos is 112, and the int stored there is added to 112 to reach the entry's
            // table.
            int entryPos = index * 4 + vectorStart;
            table.init(metadataIndex.byteBuffer.getInt(entryPos) + entryPos, metadataIndex.byteBuffer);
        }
        return table;
    }

    public final int getCodepoint(int i) {
        TableCache table = getTable();
        // Slot 16 is the codepoint vector; an absent field yields 0, and i is not checked against
        // getCodepointCount.
        int offset = table.offsetAt(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.byteBuffer;
            int fieldPos = offset + table.tablePos;
            // Elements start after the 4-byte vector length.
            return byteBuffer.getInt(i * 4 + (byteBuffer.getInt(fieldPos) + fieldPos + 4));
        }
        return 0;
    }

    public final int getCodepointCount() {
        TableCache table = getTable();
        int offset = table.offsetAt(16);
        if (offset != 0) {
            int fieldPos = offset + table.tablePos;
            // The word at the vector's location is its element count, which is why no 4 is added
            // here as it is in getCodepoint.
            int vectorLocation = table.byteBuffer.getInt(fieldPos) + fieldPos;
            return table.byteBuffer.getInt(vectorLocation);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("");
        TableCache table = getTable();
        // Slot 4 is read as a plain int at its field position and printed in hex, or 0 when
        // absent.
        int offset = table.offsetAt(4);
        sb.append(Integer.toHexString(offset != 0 ? table.byteBuffer.getInt(offset + table.tablePos) : 0));
        sb.append(", codepoints:");
        int codepointCount = getCodepointCount();
        for (int i = 0; i < codepointCount; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
