package app.launcher;

/**
 * The key under which ChatController's third service is resolved (ComponentFactory case 0): the cue board
 * (ChatRepository, also bound under this key), as the record of the cues posted and seen.
 */
public interface ChatHistory {
}
