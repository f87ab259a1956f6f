/*
 * Holds a TaskCompletionSource with one associated value. kind records which constructor ran: 0
 * when value is a Boolean flag, 1 when it is an EventPayload, so check kind before casting value.
 */
package app.launcher;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ValueHolder extends ParcelBase {

    public final int kind;
    public final TaskCompletionSource owner;
    public final Object value;

    public ValueHolder(Boolean flag, TaskCompletionSource owner) {
        super();
        this.kind = 0;
        this.value = flag;
        this.owner = owner;
    }

    public ValueHolder(TaskCompletionSource owner, EventPayload payload) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.value = payload;
    }

}
