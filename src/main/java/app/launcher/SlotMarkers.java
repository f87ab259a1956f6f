package app.launcher;

/** The markers that a flow slot's state holds in place of a waiting collector. */
public final class SlotMarkers {
    /** Taken by a collector that is not waiting for a new value. */
    public static final Object SENTINEL = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    private SlotMarkers() {
    }
}
