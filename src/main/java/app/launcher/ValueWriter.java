/*
 * Writes one value to a ProtoWriter2, choosing the call by kind: 0 writes the value as a String,
 * and any other kind writes it as a Boolean.
 */
package app.launcher;

import java.io.IOException;

public final class ValueWriter implements ExtendedMarker2 {
    public final int kind;

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so a mismatched value or writer throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                ProtoWriter2 writer = (ProtoWriter2) obj2;

                writer.writeString(value);
                return;
            default:
                Boolean value2 = (Boolean) obj;
                ProtoWriter2 writer2 = (ProtoWriter2) obj2;
                writer2.writeBoolean(value2);
                return;
        }
    }

    public ValueWriter(int i) {
        this.kind = i;
    }
}
