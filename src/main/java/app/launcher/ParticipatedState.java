/*
 * Singleton state with no fields. Every ParticipatedState equals every other one, all share one
 * fixed hash code, and each prints as "Participated".
 */
package app.launcher;

public final class ParticipatedState extends ParticipationState {
    public static final ParticipatedState INSTANCE = new ParticipatedState();

    public ParticipatedState() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ParticipatedState);
    }

    @Override
    public final int hashCode() {
        return -1222431282;
    }

    @Override
    public final String toString() {
        return "Participated";
    }
}
