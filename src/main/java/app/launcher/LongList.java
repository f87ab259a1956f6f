package app.launcher;

import java.util.List;

/**
 * A repeated int64 field of a generated message, its values kept unboxed (protobuf-lite's LongList
 * under the project's name).
 */
public interface LongList extends List {
    /** A mutable copy of this list with room for at least {@code capacity} values. */
    LongList mutableCopyWithCapacity(int capacity);
}
