package app.launcher;

public final class ValueHolder extends ParcelBase {

    public final int kind;
    public final SessionEventSink owner;
    public final Object value;

    public ValueHolder(Boolean flag, SessionEventSink owner) {
        super();
        this.kind = 0;
        this.value = flag;
        this.owner = owner;
    }

    public ValueHolder(SessionEventSink owner, EventPayload payload) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.value = payload;
    }

}
