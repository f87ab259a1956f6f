package app.launcher;

/**
 * The type of an {@link EncodedChunk}.
 */
public interface ChunkType {
}
