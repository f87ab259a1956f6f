/*
 * Immutable holder pairing a chunk type and index with its byte data; length is stored as passed,
 * not taken from data.length.
 */
package app.launcher;

public final class EncodedChunk {
    public final ChunkType type;
    public final int index;
    public final byte[] data;
    public final int length;

    public EncodedChunk(int index, int length, ChunkType type, byte[] data) {
        this.type = type;
        this.index = index;
        this.data = data;
        this.length = length;
    }
}
