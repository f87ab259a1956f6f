/*
 * Builder for RatePromptState that starts from its default instance; each setter calls copyOnWrite
 * before writing its field into instance.
 */
package app.launcher;

public final class SettingsWriter extends ProtoBuilder {
    public SettingsWriter() {
        super(RatePromptState.getDefaultInstance(), -1);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        RatePromptState.setTitle((RatePromptState) this.instance, str);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        RatePromptState.setTimestamp((RatePromptState) this.instance, j);
    }
}
