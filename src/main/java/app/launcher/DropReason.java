package app.launcher;

/**
 * Why logged events were dropped before upload; {@code number} is what the store keeps.
 */
public enum DropReason {
    MESSAGE_TOO_OLD(1),
    MAX_RETRIES_REACHED(4);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
