/*
 * Declares per-type operations on generated messages: creating instances, checking initialization,
 * equality and hashing, merging from a byte range or another message, serialized size and making a
 * message immutable.
 */
package app.launcher;

public interface MessageSchema {
  GeneratedMessageBase newInstance();

  boolean isInitialized(Object message);

  boolean messageEquals(Object first, Object second);

  int computeHashCode(Object message);

  void mergeFromBytes(Object message, byte[] data, int start, int end, ProtoExtensionRegistry extensionRegistry);

  void mergeFrom(Object to, Object from);

  void readFrom(Object message, ProtoWriter output);

  void makeImmutable(Object message);

  int getSerializedSize(Object message);
}
