/*
 * Singleton provider that supports only subclasses of GeneratedMessageBase and gets their message
 * info from each type's default instance.
 */
package app.launcher;

public final class GeneratedMessageInfoProvider implements MessageInfoProvider {
    public static final GeneratedMessageInfoProvider INSTANCE = new GeneratedMessageInfoProvider();

    @Override
    public final MessageInfo getMessageInfo(Class<?> messageType) {
        // Types outside that hierarchy fail here; isSupported applies the same test, so callers
        // can check first.
        if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        } else {
            try {
                return (MessageInfo) GeneratedMessageBase.getDefaultInstance(messageType.asSubclass(GeneratedMessageBase.class)).buildMessageInfo(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
            }
        }
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return GeneratedMessageBase.class.isAssignableFrom(messageType);
    }
}
