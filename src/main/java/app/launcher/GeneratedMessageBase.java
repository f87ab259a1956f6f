package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the launcher's generated lite protocol messages. Each message answers its generic
 * operations through {@link #dynamicMethod(int)}, numbered from 1: 1 the memoized
 * "is initialized" byte, 3 its message info, 4 a new mutable instance, 5 a new builder,
 * 6 its default instance.
 */
public abstract class GeneratedMessageBase {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    public static final Map<Class<?>, GeneratedMessageBase> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessageBase defaultInstance) {
        defaultInstanceMap.put(messageClass, defaultInstance);
    }

    /** The default instance of a message class, running its static set-up first where needed. */
    public static GeneratedMessageBase getDefaultInstance(Class<?> messageClass) {
        GeneratedMessageBase instance = defaultInstanceMap.get(messageClass);
        if (instance == null) {
            try {
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(messageClass);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + messageClass.getName());
        }
        return instance;
    }

    public final Object buildMessageInfo(int method) {
        return dynamicMethod(method);
    }

    public final GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dynamicMethod(NEW_BUILDER);
    }

    public final ProtoBuilder newBuilderInstance() {
        return (ProtoBuilder) dynamicMethod(NEW_BUILDER);
    }

    public final GeneratedMessageBase getDefaultInstanceForType() {
        return (GeneratedMessageBase) dynamicMethod(GET_DEFAULT_INSTANCE);
    }

    public final boolean isInitialized() {
        return ((Byte) dynamicMethod(GET_MEMOIZED_IS_INITIALIZED)).byteValue() == 1;
    }

    /** A mutable copy of a repeated field, with room to grow. */
    public static IntList makeMutableCopy(IntList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A mutable copy of a repeated int64 field, with room to grow. */
    public static LongList mutableCopyOf(LongList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** The size of this message's wire form, as the schema of its class works it out. */
    public final int getSerializedSize(MessageSchema schema) {
        return schema.getSerializedSize(this);
    }

    // The fields of this message that its schema does not know: the shared empty set until some are kept
    public SubscriptionState _state = SubscriptionState.EMPTY;
}
