package app.launcher;

import java.util.List;

/**
 * A repeated field of a generated message: a list that can be edited while its message is built
 * and is read-only once it is shared (protobuf-lite's ProtobufList under the project's name).
 */
public interface IntList extends List {
    /** A mutable copy of this list with room for at least {@code capacity} elements. */
    IntList mutableCopyWithCapacity(int capacity);
}
