package app.launcher;

/**
 * Builder of a generated message. The int-kind constructor picks the message it builds;
 * a message's own builder class hands its default instance in directly.
 */
public class ProtoBuilder {
    public final int kind;
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;
    public boolean isBuilt;

    public ProtoBuilder(int kind) {
        this(defaultInstanceFor(kind), kind);
    }

    public ProtoBuilder(int kind, Object unused) {
        this(defaultInstanceFor(kind), kind);
    }

    /** A message's own builder (ContentWidgetLoader): it builds the message whose default instance it hands in. */
    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        this(defaultInstance, -1);
    }

    public ProtoBuilder(GeneratedMessageBase defaultInstance, int kind) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public static GeneratedMessageBase defaultInstanceFor(int kind) {
        switch (kind) {
            case 0:
                return AppSettingsMessage.getDefaultInstance();
            case 8:
                return ItemInfo.getDefaultInstance();
            case 9:
                return WeatherSettings.getDefaultInstance();
            default:
                throw new IllegalArgumentException("No message is built by builder kind " + kind);
        }
    }

    /** Before an edit after build(): the built message stays as it was, edits go to a fresh instance. */
    public final void copyOnWrite() {
        if (this.isBuilt) {
            this.instance = this.defaultInstance.newMutableInstance();
            this.isBuilt = false;
        }
    }

    public GeneratedMessageBase build() {
        this.isBuilt = true;
        return this.instance;
    }

    public final GeneratedMessageBase getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
