package app.launcher;

/** What the settings root hands its advanced group (AdvancedSettingsScreen), as the bindings make it. */
public final class AssistantArgs {
    public final Payload payload;
    public final MediaRepository mediaRepository;
    public final AssistantSettingsHost assistantHost;

    public AssistantArgs(Payload payload, MediaRepository mediaRepository, AssistantSettingsHost assistantHost) {
        this.payload = payload;
        this.mediaRepository = mediaRepository;
        this.assistantHost = assistantHost;
    }
}
