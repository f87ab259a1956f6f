package app.launcher;

/** A flow whose collectors each hold a {@link StateBase} slot of it (kotlinx.coroutines' AbstractSharedFlow). */
public interface SlotOwner {
}
