/*
 * Immutable pair of a required payload and a priority, with equality and hashing based on both
 * fields.
 */
package app.launcher;

public final class PayloadEvent {

  public final Object payload;
  public final EventPriority priority;

  public PayloadEvent(Object payload, EventPriority priority) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.priority = priority;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true; 
    if (!(o instanceof PayloadEvent)) return false;
    PayloadEvent payloadEvent = (PayloadEvent) o;
    if (payload.equals(payloadEvent.payload) && priority.equals(payloadEvent.priority)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the payload hash with a constant, multiplies by 1000003 and XORs in the priority hash,
    // so events equal under equals hash alike.
    return (1000003 * (payload.hashCode() ^ 0xd5009d89)) ^ priority.hashCode();
  }

  @Override
  public final String toString() {
    return "Event{code=" + null + ", payload=" + payload + ", priority=" + priority + "}";
  }
}
