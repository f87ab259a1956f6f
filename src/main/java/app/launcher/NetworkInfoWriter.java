/*
 * Encoder for network information that writes the network type and the mobile subtype as two
 * integer fields, under fixed field names, into the given value setter. A shared INSTANCE is
 * provided.
 */
package app.launcher;

import java.io.IOException;

public final class NetworkInfoWriter implements ObjectWriter {
    public static final NetworkInfoWriter INSTANCE = new NetworkInfoWriter();

    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        AbstractBase base = (AbstractBase) obj;
        ValueSetter context = (ValueSetter) obj2;
        // The object must be a NetworkInfo, or this cast throws a ClassCastException.
        NetworkInfo info = (NetworkInfo) base;
        context.setInt(NETWORK_TYPE_KEY, info.networkType);
        context.setInt(MOBILE_SUBTYPE_KEY, info.mobileSubtype);
    }
}
