package app.launcher;

import com.google.flatbuffers.Utf8;
import com.google.flatbuffers.Utf8Safe;

import java.nio.ByteBuffer;

public abstract class Table {

    /**
     * The underlying ByteBuffer to hold the data of the Table.
     */
    public ByteBuffer byteBuffer;
    public int tablePos;
    // Position of this table's vtable in the buffer.
    public int vtableStart;
    // The size of the vtable in bytes. Used to check if a field is in the vtable size range.
    public int vtableLength;

    public Table() {
        // Make sure the shared helper instance exists.
        if (Utf8.getDefault() == null) {
            Utf8.setDefault(new Utf8Safe());
        }
    }

    public final int offsetAt(int vtableOffset) {
        return vtableOffset < this.vtableLength ? byteBuffer.getShort(this.vtableStart + vtableOffset) : 0;
    }

    public final void init(int _i, ByteBuffer _bb) {
        this.byteBuffer = _bb;
        if (_bb != null) {
            this.tablePos = _i;
            this.vtableStart = this.tablePos - byteBuffer.getInt(this.tablePos);
            this.vtableLength = byteBuffer.getShort(this.vtableStart);
        } else {
            this.tablePos = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }
    }

}
