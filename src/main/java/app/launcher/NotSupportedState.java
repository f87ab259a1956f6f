/*
 * Singleton participation state with no data; any NotSupportedState equals any other, all share
 * one fixed hash code, and it prints as NotSupported.
 */
package app.launcher;

public final class NotSupportedState extends ParticipationState {
    public static final NotSupportedState INSTANCE = new NotSupportedState();

    public NotSupportedState() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotSupportedState)) {
            return false;
        }
        NotSupportedState notSupportedState = (NotSupportedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 841803939;
    }

    @Override
    public final String toString() {
        return "NotSupported";
    }
}
