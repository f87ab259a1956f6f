package app.launcher;

public final class SettingsWriter extends ProtoBuilder {
    public SettingsWriter() {
        super(SettingsMessage.getDefaultInstance(), -1);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        SettingsMessage.setTitle((SettingsMessage) this.instance, str);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        SettingsMessage.setTimestamp((SettingsMessage) this.instance, j);
    }
}
