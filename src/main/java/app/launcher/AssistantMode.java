package app.launcher;

/** The icon pack dialog's icon assistant switch: a choice that is no pack of its own. */
public final class AssistantMode extends Mode {
    public static final AssistantMode instance = new AssistantMode();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "AssistantMode".hashCode();
    }

    @Override
    public final String toString() {
        return "AssistantMode";
    }
}
