package app.launcher;

/**
 * Base of the participation states ({@link ParticipatedState}, {@link NotSupportedState}): each
 * state is a singleton that carries a numeric code.
 */
public abstract class ParticipationState {
    public final int code;

    public ParticipationState(int code) {
        this.code = code;
    }
}
