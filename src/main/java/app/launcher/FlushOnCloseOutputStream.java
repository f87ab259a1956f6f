/*
 * Buffers writes to another stream and separates flushing from closing. close() only flushes, and
 * closeDelegate() closes the wrapped stream.
 */
package app.launcher;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FlushOnCloseOutputStream extends FilterOutputStream {
    public FlushOnCloseOutputStream(OutputStream delegate) {
        // A stream that is already buffered is used as is, so no second buffer is stacked.
        super(delegate instanceof BufferedOutputStream ? delegate : new BufferedOutputStream(delegate));
    }

    // Only flushes; the underlying stream stays open until closeDelegate() is called.
    @Override
    public void close() throws IOException {
        this.out.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Bulk writes go straight to out instead of FilterOutputStream's byte-by-byte default.
        this.out.write(b, off, len);
    }
    public final void closeDelegate() throws IOException {
        // FilterOutputStream.close flushes and then closes out.
        super.close();
    }

}
