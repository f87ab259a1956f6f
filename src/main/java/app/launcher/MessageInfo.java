package app.launcher;

/** What describes a generated message's layout: its default instance and wire format. */
public interface MessageInfo {
    GeneratedMessageBase getDefaultInstance();

    boolean isMessageSetWireFormat();
}
