package app.launcher;

/** Hands out the {@link MessageInfo} of the message classes it supports. */
public interface MessageInfoProvider {
    boolean isSupported(Class<?> messageType);

    MessageInfo getMessageInfo(Class<?> messageType);
}
