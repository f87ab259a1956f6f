package app.launcher;

/** A state flow: one current value, whose collectors each hold a {@link SingleSlotState}. */
public interface RequestData extends SlotOwner {
}
